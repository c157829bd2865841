// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class ServerPlayer extends Player {
    public ServerPlayer(ServerLevel level) { super(EntityType.PLAYER, level); }

    /** The block takes the use first; when it passes, the held item is used on the position above. */
    public InteractionResult useItemOn(InteractionHand hand, BlockPos pos) {
        BlockState state = level().getBlockState(pos);
        InteractionResult result = state.getBlock().useItemOn(getItemInHand(hand), state, level(), pos, this, hand);
        return result != InteractionResult.PASS ? result : getItemInHand(hand).getItem().useOn(new BlockPlaceContext(this, hand, pos.above()));
    }

    /** Mines the block with the main hand item. */
    public void destroyBlock(BlockPos pos) {
        BlockState state = level().getBlockState(pos);
        BlockEntity blockEntity = level().getBlockEntity(pos);
        level().setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
        state.getBlock().playerDestroy((ServerLevel) level(), this, pos, state, blockEntity, getMainHandItem());
    }
}
