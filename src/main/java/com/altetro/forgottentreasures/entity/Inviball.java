package com.altetro.forgottentreasures.entity;

import com.altetro.forgottentreasures.ForgottenTreasures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;

/**
 * The invisible shot of the {@link com.altetro.forgottentreasures.block.FireStatueBlock fire statue}. It flies straight
 * by the movement the statue gives it, and the first living entity it touches gets {@link ForgottenTreasures#ONFIRE}.
 */
public class Inviball extends Mob {
    /** Ticks a shot that hits nothing lasts: 40 ticks at 0.85 blocks a tick is 34 blocks. */
    public static final int LIFETIME = 40;
    /** Ticks the onfire effect lasts on whatever is hit. */
    public static final int ONFIRE_TICKS = 100;

    public Inviball(EntityType<? extends Inviball> type, Level level) {
        super(type, level);
        // The shot flies straight, so it must not fall.
        this.setNoGravity(true);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.createMobAttributes();
    }

    @Override
    public void tick() {
        super.tick();
        // Hits are decided on the server only.
        if (this.level().isClientSide()) {
            return;
        }
        // Other shots are skipped, so a stream of them does not burn itself up.
        for (LivingEntity target : this.level().getEntitiesOfClass(LivingEntity.class, this.getBoundingBox(),
                target -> !(target instanceof Inviball))) {
            target.addEffect(new MobEffectInstance(ForgottenTreasures.effect(ForgottenTreasures.ONFIRE), ONFIRE_TICKS, 0));
            this.discard();
            return;
        }
        if (this.tickCount >= LIFETIME) {
            this.discard();
        }
    }
}
