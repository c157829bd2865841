/*
 * Defines a wandering mob that never despawns and periodically buffs nearby players. The
 * constructor marks it persistent, and removeWhenFarAway also refuses despawning by distance.
 * createAttributes supplies its stats to the platform registration, and registerGoals gives it
 * idle strolling, looking around and floating. The blessing runs after the normal AI step, and
 * only on the server.
 */
package com.altetro.forgottentreasures.entity;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * A persistent bull that sounds like metal when hurt. Every second it gives
 * saturation and Luck X to every player within 10 blocks.
 */
public class GoldenBull extends PathfinderMob {
    public static final float WIDTH = 0.9f;
    public static final float HEIGHT = 1.8f;

    public static final double SPEED = 0.3D;
    public static final double MAX_HEALTH = 10.0D;
    public static final double ATTACK_DAMAGE = 3.0D;
    public static final double BLESSING_RANGE = 10.0D;
    /**
     * Twenty ticks is one second at the normal tick rate. Each blessing lasts BLESSING_TICKS = 300
     * ticks, or 15 seconds, so the effects overlap and stay up while a player remains in range.
     */
    public static final int BLESSING_INTERVAL = 20;
    public static final int BLESSING_TICKS = 300;
    /** Luck X = amplifier 9. */
    public static final int LUCK_AMPLIFIER = 9;

    public GoldenBull(EntityType<? extends GoldenBull> type, Level level) {
        super(type, level);
        // No experience is dropped on death.
        this.xpReward = 0;
        this.setPersistenceRequired();
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.createMobAttributes()
                .add(Attributes.MOVEMENT_SPEED, SPEED)
                .add(Attributes.MAX_HEALTH, MAX_HEALTH)
                .add(Attributes.ARMOR, 0.0D)
                .add(Attributes.ATTACK_DAMAGE, ATTACK_DAMAGE);
    }

    @Override
    protected void registerGoals() {
        // Lower numbers take priority in the goal selector. Strolling uses a speed multiplier of
        // 1.0, so it moves at the base SPEED of 0.3.
        this.goalSelector.addGoal(1, new RandomStrollGoal(this, 1.0D));
        this.goalSelector.addGoal(2, new RandomLookAroundGoal(this));
        this.goalSelector.addGoal(3, new FloatGoal(this));
        this.goalSelector.addGoal(4, new LeapAtTargetGoal(this, 0.5F));
    }

    @Override
    public boolean removeWhenFarAway(double distanceToClosestPlayer) {
        return false;
    }

    @Override
    protected SoundEvent getHurtSound(DamageSource source) {
        return SoundEvents.METAL_HIT;
    }

    @Override
    protected SoundEvent getDeathSound() {
        return null;
    }

    @Override
    public void aiStep() {
        super.aiStep();
        // Returning early on the client keeps effect application on the server. The modulo lets
        // the blessing fire on ticks 0, 20, 40 and so on of the bull's life.
        if (this.level().isClientSide() || this.tickCount % BLESSING_INTERVAL != 0) {
            return;
        }
        // The bounding box inflated by 10 blocks is a cube pre-filter. The predicate then keeps
        // only players within a 10-block sphere by comparing squared distances against 100, which
        // avoids a square root. A player near a corner of the cube, about 17 blocks away, is
        // skipped.
        for (Player player : this.level().getEntitiesOfClass(Player.class,
                this.getBoundingBox().inflate(BLESSING_RANGE),
                player -> player.distanceToSqr(this) <= BLESSING_RANGE * BLESSING_RANGE)) {
            player.addEffect(new MobEffectInstance(MobEffects.SATURATION, BLESSING_TICKS, 0));
            player.addEffect(new MobEffectInstance(MobEffects.LUCK, BLESSING_TICKS, LUCK_AMPLIFIER));
        }
    }
}
