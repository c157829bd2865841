package com.altetro.forgottentreasures.block;

import com.altetro.forgottentreasures.ForgottenTreasures;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * <p>A 0.25% chance to place ruins below itself upon {@link #randomTick(BlockState, ServerLevel, BlockPos, RandomSource) randomTick}, unless water is nearby.</p>
 * <p>Turns into {@link Blocks#AIR} instead, with a 99.75% chance.</p>
 * <p><i>Can also be planted on {@link BlockTags#SAND} and {@link Blocks#TERRACOTTA}.</i></p>
 * @see ForgottenTreasures#place(ServerLevel, String, BlockPos) ruins schematics
 */
public class FakebushBlock extends FlowerBlock {
    public static final float RUINS_CHANCE = 0.0025F;
    public static final int RUINS_DEPTH = 9;
    /**
     * With RUINS_DEPTH 9 the checked box runs from (12, -9, 12) to (17, -4, 17) relative to the
     * bush. That is 6x6x6 = 216 blocks off to one side, not centred.
     */
    public static final BlockPos WATER_CHECK_FROM = new BlockPos(RUINS_DEPTH + 3, -RUINS_DEPTH, RUINS_DEPTH + 3);
    public static final BlockPos WATER_CHECK_TO = new BlockPos(RUINS_DEPTH + 8, -(RUINS_DEPTH - 5), RUINS_DEPTH + 8);

    public FakebushBlock(BlockBehaviour.Properties properties) {
        super(MobEffects.SATURATION, 0, properties); //saturation is min (0 seconds)
    }

    @Override
    public RenderShape getRenderShape(BlockState state) {
        // The bush has no visible model.
        return RenderShape.INVISIBLE;
    }

    @Override
    protected boolean mayPlaceOn(BlockState state, BlockGetter level, BlockPos pos) {
        // Sand and terracotta are allowed in addition to the usual flower soils.
        return state.is(BlockTags.SAND) || state.is(Blocks.TERRACOTTA) || super.mayPlaceOn(state, level, pos);
    }

    @Override
    public void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // nextFloat is in [0, 1), so only rolls below 0.0025 (0.25%) go on. Every other roll
        // removes the bush with flag 3, which updates neighbours and syncs clients.
        if (random.nextFloat() >= RUINS_CHANCE) {
            level.setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
            return;
        }

        // betweenClosed includes both corners. Any water found cancels placement and leaves the
        // bush in place for a later random tick.
        for (var waterCheck : BlockPos.betweenClosed(pos.offset(WATER_CHECK_FROM), pos.offset(WATER_CHECK_TO))) {
            if (level.getBlockState(waterCheck).is(Blocks.WATER)) {
                return;
            }
        }

        // The ruins schematic is placed 9 blocks under the bush.
        ForgottenTreasures.place(level, "fullruinstwo", pos.below(RUINS_DEPTH));
    }
}
