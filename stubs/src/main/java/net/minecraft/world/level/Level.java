// Stand-in for Minecraft's Level: a map of blocks (missing is air), their block entities, and a list of entities.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.*;

import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

public abstract class Level implements BlockGetter {
    protected final Map<BlockPos, BlockState> blocks = new HashMap<>();
    protected final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    protected final List<Entity> entities = new ArrayList<>();
    private final RandomSource random;

    protected Level(RandomSource random) { this.random = random; }

    @Override
    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }

    /** A changed block loses its block entity, and an entity block gets a fresh one. The flags only matter to clients. */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        BlockState old = getBlockState(pos);
        if (state.is(Blocks.AIR)) {
            blocks.remove(pos);
        } else {
            blocks.put(pos, state);
        }
        if (old.getBlock() != state.getBlock()) {
            blockEntities.remove(pos);
            if (state.getBlock() instanceof EntityBlock entityBlock) {
                blockEntities.put(pos, entityBlock.newBlockEntity(pos, state));
            }
        }
        return true;
    }

    public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }

    public boolean addFreshEntity(Entity entity) { return entities.add(entity); }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
        return entities.stream().filter(entity -> !entity.isRemoved() && type.isInstance(entity)).map(type::cast)
            .filter(entity -> entity.getBoundingBox().intersects(box) && filter.test(entity)).toList();
    }

    public List<Player> players() {
        return entities.stream().filter(entity -> !entity.isRemoved() && entity instanceof Player).map(Player.class::cast).toList();
    }

    /** Redstone blocks are the stand-in's only power source. */
    public boolean hasNeighborSignal(BlockPos pos) {
        for (Direction direction : Direction.values()) {
            if (getBlockState(pos.relative(direction)).is(Blocks.REDSTONE_BLOCK)) {
                return true;
            }
        }
        return false;
    }

    public RandomSource getRandom() { return random; }

    /** The stand-in runs the server side alone. */
    public boolean isClientSide() { return false; }
}
