/*
 * Defines a neutral mob effect that paces its damage by the holder's own tick counter rather than
 * by the effect's remaining duration.
 */
package com.altetro.forgottentreasures.effect;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

/**
 * Deals one point of generic damage to whoever has it every 15 ticks.
 */
public class DaminstEffect extends MobEffect {
    public static final int COLOR = 0xFFFFFF;
    public static final int INTERVAL = 15;
    public static final float DAMAGE = 1.0F;

    public DaminstEffect() {
        super(MobEffectCategory.NEUTRAL, COLOR);
    }

    @Override
    public boolean applyEffectTick(ServerLevel level, LivingEntity entity, int amplifier) {
        // The effect ticks every tick, and this modulo picks ticks 0, 15, 30 and so on of the
        // entity's life; the amplifier changes neither the rate nor the damage.
        if (entity.tickCount % INTERVAL == 0) {
            entity.hurtServer(level, entity.damageSources().generic(), DAMAGE);
        }
        // Returning true keeps the effect active until its duration runs out.
        return true;
    }

    @Override
    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
        return true;
    }
}
