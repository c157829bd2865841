// Stand-in for Minecraft's MobEffects.
package net.minecraft.world.effect;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;

public final class MobEffects {
    public static final Holder<MobEffect> SPEED = effect(), JUMP_BOOST = effect(), STRENGTH = effect(), INSTANT_HEALTH = effect(),
        SLOWNESS = effect(), RESISTANCE = effect(), POISON = effect(), REGENERATION = effect(), FIRE_RESISTANCE = effect(),
        WATER_BREATHING = effect(), NIGHT_VISION = effect(), SLOW_FALLING = effect(), WEAKNESS = effect(), SATURATION = effect(),
        LUCK = effect();

    private static Holder<MobEffect> effect() {
        // Never registered under a key, so getKey gives null; Minecraft registers each effect.
        return BuiltInRegistries.MOB_EFFECT.wrapAsHolder(new MobEffect(MobEffectCategory.NEUTRAL, 0));
    }
}
