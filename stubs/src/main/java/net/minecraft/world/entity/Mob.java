// Stand-in for Minecraft's Mob: goals are only recorded; far from every player a mob that allows it despawns.
package net.minecraft.world.entity;

import net.minecraft.sounds.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.level.*;

public abstract class Mob extends LivingEntity {
    private static final double DESPAWN_DISTANCE = 128.0D;

    public final GoalSelector goalSelector = new GoalSelector();
    protected int xpReward;
    private boolean persistenceRequired;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        registerGoals();
    }

    public static AttributeSupplier.Builder createMobAttributes() {
        return createLivingAttributes().add(Attributes.FOLLOW_RANGE, 16.0D);
    }

    protected void registerGoals() {}

    public void setPersistenceRequired() { persistenceRequired = true; }

    public boolean removeWhenFarAway(double distanceToClosestPlayer) { return true; }

    protected SoundEvent getHurtSound(DamageSource source) { return null; }

    protected SoundEvent getDeathSound() { return null; }

    @Override
    public void tick() {
        super.tick();
        double nearest = level().players().stream().mapToDouble(this::distanceToSqr).min().orElse(0);
        // Only removal beyond 128 blocks is imitated; the game also despawns idle mobs at random
        // beyond 32 blocks.
        if (!persistenceRequired && nearest > DESPAWN_DISTANCE * DESPAWN_DISTANCE && removeWhenFarAway(nearest)) {
            discard();
        }
    }
}
