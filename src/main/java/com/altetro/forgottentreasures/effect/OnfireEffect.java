/*
 * Defines a neutral mob effect that keeps its holder burning for as long as the effect lasts.
 */
package com.altetro.forgottentreasures.effect;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

/**
 * Sets whoever has it on fire for two seconds, renewed every tick.
 */
public class OnfireEffect extends MobEffect {
    public static final int COLOR = 0xFFFFFF;
    public static final int BURN_SECONDS = 2;

    public OnfireEffect() {
        super(MobEffectCategory.NEUTRAL, COLOR);
    }

    @Override
    public boolean applyEffectTick(ServerLevel level, LivingEntity entity, int amplifier) {
        // Re-igniting every tick keeps the fire timer topped up at two seconds, so the burning can
        // outlast the effect by about that long; the amplifier is ignored.
        entity.igniteForSeconds(BURN_SECONDS);
        return true;
    }

    @Override
    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
        return true;
    }
}
