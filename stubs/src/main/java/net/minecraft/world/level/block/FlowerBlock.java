// Stand-in for Minecraft's FlowerBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.tags.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

public class FlowerBlock extends Block {
    public FlowerBlock(Holder<MobEffect> stewEffect, float stewSeconds, BlockBehaviour.Properties properties) {
        // The stew effect and its length are ignored here; the game keeps them for suspicious
        // stew.
        super(properties);
    }

    protected boolean mayPlaceOn(BlockState state, BlockGetter level, BlockPos pos) {
        return state.is(BlockTags.DIRT) || state.is(Blocks.FARMLAND);
    }

    @Override
    public boolean canSurvive(BlockState state, BlockGetter level, BlockPos pos) {
        return mayPlaceOn(level.getBlockState(pos.below()), level, pos.below());
    }
}
