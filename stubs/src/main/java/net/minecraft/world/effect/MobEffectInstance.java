// Stand-in for Minecraft's MobEffectInstance.
package net.minecraft.world.effect;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;

public class MobEffectInstance {
    private final Holder<MobEffect> effect;
    private final int amplifier;
    private int duration;

    public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier, boolean ambient, boolean visible,
        boolean showIcon) { this(effect, duration, amplifier); }

    /** Applies the effect's tick when it asks for one, then counts down; false once it runs out. */
    public boolean tick(ServerLevel level, LivingEntity entity) {
        if (effect.value().shouldApplyEffectTickThisTick(duration, amplifier)) {
            // The result is ignored; Minecraft removes the effect on false.
            effect.value().applyEffectTick(level, entity, amplifier);
        }
        // Minecraft never ends a -1 (infinite) duration; this does.
        return --duration > 0;
    }

    public Holder<MobEffect> getEffect() { return effect; }

    public int getDuration() { return duration; }

    public int getAmplifier() { return amplifier; }
}
