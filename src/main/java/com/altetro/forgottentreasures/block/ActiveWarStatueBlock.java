package com.altetro.forgottentreasures.block;

import com.altetro.forgottentreasures.ForgottenTreasures;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * <p>Activated version of {@link WarStatueBlock}. Every second, it inflicts {@link ForgottenTreasures#DAMINST} on all non-player living entities in a 10 block radius of itself.</p>
 * <p>Drops 8 pieces of {@link Items#SANDSTONE}.</p>
 * @see WarStatueBlock
 * @see ForgottenTreasures#ACTIVE_WAR_STATUE_ENTITY
 */
public class ActiveWarStatueBlock extends StatueBlock {
    /**How many blocks of rubble the statue drops upon breaking.*/
    public static final int RUBBLE = 8;
    /**How many ticks between every inflicting of the effect.*/
    public static final int INTERVAL = 20;
    /**The radius in which entities are affected.*/
    public static final double RANGE = 10;
    /**How many ticks the effect is applied to targets.*/
    public static final int DAMINST_TICKS = 40;

    /**
     * Each break drops a fresh stack of 8 sandstone, because the supplier builds a new array on
     * every call.
     */
    public ActiveWarStatueBlock(BlockBehaviour.Properties properties) {
        super(properties, () -> new ItemStack[]{new ItemStack(Items.SANDSTONE, RUBBLE)}, () -> ForgottenTreasures.ACTIVE_WAR_STATUE_ENTITY);
    }

    @Override
    protected boolean ticks() {
        return true;
    }

    @Override
    protected void serverTick(ServerLevel level, BlockPos pos, BlockState state, StatueBlockEntity statue) {
        // Acts only when the statue's count is a multiple of INTERVAL, so with 20 it fires once
        // every 20 counts.
        if (statue.count() % INTERVAL != 0) {
            return;
        }
        // The inflated box is a cube 21 blocks wide for a cheap first search. The filter below
        // trims it to a sphere.
        var range = new AABB(pos).inflate(RANGE);
        for (var living : level.getEntitiesOfClass(LivingEntity.class, range, target ->
                !(target instanceof Player) && target.distanceToSqr(Vec3.atCenterOf(pos)) <= RANGE * RANGE)) {
            // The effect lasts 40 ticks, twice the interval, so a target that stays in range is
            // reapplied before it runs out. It is level I, not ambient, with no particles and no
            // icon.
            living.addEffect(new MobEffectInstance(ForgottenTreasures.effect(ForgottenTreasures.DAMINST), DAMINST_TICKS, 0, false, false, false));
        }
    }
}
