// Stand-in for Minecraft's ServerLevel: a level the host plays in, one tick() at a time.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.server.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class ServerLevel extends Level {
    private final MinecraftServer server = new MinecraftServer();
    private final RegistryAccess registryAccess;

    public ServerLevel(RandomSource random) {
        super(random);
        Registry<Enchantment> enchantments = new Registry<>();
        Registry.register(enchantments, Enchantments.SILK_TOUCH, new Enchantment());
        registryAccess = new RegistryAccess(Map.of(Registries.ENCHANTMENT, enchantments));
    }

    public MinecraftServer getServer() { return server; }

    public RegistryAccess registryAccess() { return registryAccess; }

    /** One game tick: random ticks of the blocks that take them, then every entity, then every block entity's ticker. */
    public void tick() {
        for (var block : List.copyOf(blocks.entrySet())) {
            BlockState state = block.getValue();
            if (state.getBlock().isRandomlyTicking(state)) {
                state.getBlock().randomTick(state, this, block.getKey(), getRandom());
            }
        }
        for (Entity entity : List.copyOf(entities)) {
            if (!entity.isRemoved()) {
                entity.tick();
            }
        }
        entities.removeIf(Entity::isRemoved);
        List.copyOf(blockEntities.values()).forEach(this::tick);
    }

    @SuppressWarnings("unchecked")
    private <T extends BlockEntity> void tick(T blockEntity) {
        // A block entity that an earlier ticker replaced this tick is skipped.
        if (blockEntities.get(blockEntity.getBlockPos()) != blockEntity) {
            return;
        }
        BlockState state = getBlockState(blockEntity.getBlockPos());
        BlockEntityTicker<T> ticker = ((EntityBlock) state.getBlock()).getTicker(this, state, (BlockEntityType<T>) blockEntity.getType());
        if (ticker != null) {
            ticker.tick(this, blockEntity.getBlockPos(), state, blockEntity);
        }
    }
}
