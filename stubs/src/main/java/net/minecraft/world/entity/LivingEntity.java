// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import java.util.*;

import net.fabricmc.fabric.api.entity.event.v1.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.living.*;

public abstract class LivingEntity extends Entity {
    private final Map<Holder<MobEffect>, MobEffectInstance> effects = new LinkedHashMap<>();
    private float health;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        // Fails for a type with no default attributes, as spawning it does in the game.
        health = (float) DefaultAttributes.getSupplier(type).getValue(Attributes.MAX_HEALTH);
    }

    public static AttributeSupplier.Builder createLivingAttributes() {
        return new AttributeSupplier.Builder().add(Attributes.MAX_HEALTH, 20.0D);
    }

    @Override
    public void tick() {
        super.tick();
        if (level() instanceof ServerLevel server) {
            effects.values().removeIf(effect -> !effect.tick(server, this));
        }
        aiStep();
    }

    public void aiStep() {}

    /**
     * This stub always stores the new instance over any old one and returns true, whereas the game
     * checks whether the entity can be affected and merges with an existing instance.
     */
    public boolean addEffect(MobEffectInstance effect) {
        effects.put(effect.getEffect(), effect);
        return true;
    }

    public MobEffectInstance getEffect(Holder<MobEffect> effect) { return effects.get(effect); }

    public float getHealth() { return health; }

    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        if (isRemoved() || health <= 0) {
            return false;
        }
        // The raw amount is taken off here, while the game first applies armor, invulnerability
        // time and other reductions.
        health = Math.max(0, health - amount);
        if (health == 0) {
            die(source);
        }
        return true;
    }

    /** Tells both loaders' death hooks, then leaves the level. */
    public void die(DamageSource source) {
        ServerLivingEntityEvents.AFTER_DEATH.invoker().afterDeath(this, source);
        NeoForge.EVENT_BUS.post(new LivingDeathEvent(this, source));
        discard();
    }
}
