package com.altetro.forgottentreasures.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.level.Level;

/**
 * A slow, heavily armoured guardian of the ruins, three blocks tall, that wanders and looks around.
 */
public class AncientGolem extends PathfinderMob {
    public static final double MAX_HEALTH = 100.0D;
    public static final double SPEED = 0.2D;
    public static final double ATTACK_DAMAGE = 10.0D;
    /** Armor points: half of the 20 that full protection takes. */
    public static final double ARMOR = 10.0D;

    public AncientGolem(EntityType<? extends AncientGolem> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, MAX_HEALTH)
                .add(Attributes.MOVEMENT_SPEED, SPEED)
                .add(Attributes.ATTACK_DAMAGE, ATTACK_DAMAGE)
                .add(Attributes.ARMOR, ARMOR);
    }

    @Override
    protected void registerGoals() {
        // Floating comes first, so the golem never drowns while strolling.
        this.goalSelector.addGoal(0, new FloatGoal(this));
        this.goalSelector.addGoal(1, new RandomStrollGoal(this, 1.0D));
        this.goalSelector.addGoal(2, new RandomLookAroundGoal(this));
    }
}
