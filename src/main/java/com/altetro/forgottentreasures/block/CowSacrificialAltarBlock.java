package com.altetro.forgottentreasures.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.cow.AbstractCow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * <p>Drops 4 blocks of {@link Items#GOLD_BLOCK} as well as 4 {@link Items#BEEF}.</p>
 * <p><i>{@link #stepOn(Level, BlockPos, BlockState, Entity) stepOn} triggers when a cow tries to walk on it. The cow is killed.</i></p>
 */
public class CowSacrificialAltarBlock extends RuinBlock {
    public static final int GOLD_BLOCKS = 4;
    public static final int BEEF = 4;
    /**
     * 40 is well above a cow's usual 10 health, so a single step normally kills it.
     */
    public static final float SACRIFICE_DAMAGE = 40;

    public CowSacrificialAltarBlock(BlockBehaviour.Properties properties) {
        super(properties, () -> new ItemStack[]{new ItemStack(Items.GOLD_BLOCK, GOLD_BLOCKS), new ItemStack(Items.BEEF, BEEF)});
    }

    @Override
    public void stepOn(Level level, BlockPos pos, BlockState state, Entity entity) {
        // Default stepping behaviour runs first for every entity, not only cows.
        super.stepOn(level, pos, state, entity);
        // Acts only on the server, because hurtServer needs a ServerLevel. Any AbstractCow
        // subclass counts.
        if (entity instanceof AbstractCow cow && level instanceof ServerLevel server) {
            cow.hurtServer(server, cow.damageSources().generic(), SACRIFICE_DAMAGE);
        }
    }
}
