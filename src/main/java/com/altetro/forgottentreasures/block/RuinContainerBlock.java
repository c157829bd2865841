package com.altetro.forgottentreasures.block;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * <p>A {@link RuinBlock} that keeps a {@link StatueBlockEntity}, which counts its ticks and holds the urn's power.</p>
 * <p>Subclasses act every tick through {@link #serverTick} when {@link #ticks()} says so, and on item use through {@link #interact}.</p>
 */
public class RuinContainerBlock extends RuinBlock implements EntityBlock {
    /**The block entity type. Read lazily, because the type is registered after the block.*/
    private final Supplier<Supplier<BlockEntityType<StatueBlockEntity>>> type;

    public RuinContainerBlock(BlockBehaviour.Properties properties, Supplier<ItemStack[]> rubble, Supplier<Supplier<BlockEntityType<StatueBlockEntity>>> type) {
        super(properties, rubble);
        this.type = type;
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return type.get().get().create(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> blockEntityType) {
        // Only the server ticks, and only blocks that act on their own.
        if (level.isClientSide() || !ticks()) {
            return null;
        }
        return (tickLevel, pos, tickState, blockEntity) -> {
            if (blockEntity instanceof StatueBlockEntity statue) {
                statue.tick();
                serverTick((ServerLevel) tickLevel, pos, tickState, statue);
            }
        };
    }

    @Override
    public InteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand) {
        // A use the block does not take passes on to the item.
        return interact(stack, state, level, pos, player, hand) ? InteractionResult.SUCCESS : InteractionResult.PASS;
    }

    /**Whether {@link #serverTick} runs every tick.*/
    protected boolean ticks() {
        return false;
    }

    /**Runs on the server every tick, after the statue's count has advanced.*/
    protected void serverTick(ServerLevel level, BlockPos pos, BlockState state, StatueBlockEntity statue) {
    }

    /**Returns true when the block takes the use of this item.*/
    protected boolean interact(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand) {
        return false;
    }
}
