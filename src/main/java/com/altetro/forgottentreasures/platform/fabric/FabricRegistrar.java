/*
 * Registers game objects into the game's built-in registries as soon as register is called, under
 * the mod's namespace, and returns a supplier of the instance just registered.
 */
package com.altetro.forgottentreasures.platform.fabric;

import com.altetro.forgottentreasures.ForgottenTreasuresMod;
import com.altetro.forgottentreasures.Registrar;

import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;

public class FabricRegistrar implements Registrar {
    @Override
    public <R, T extends R> Supplier<T> register(ResourceKey<? extends Registry<R>> registry, String name, Function<ResourceKey<R>, T> factory) {
        // The factory receives this key, so the object it builds can know its own registry key.
        ResourceKey<R> key = ResourceKey.create(registry, ForgottenTreasuresMod.id(name));
        // The cast to Registry<R> is unchecked and relies on the registry key's type matching the
        // registry found.
        Registry<R> target = (Registry<R>) BuiltInRegistries.REGISTRY.getValue(registry);
        T value = Registry.register(target, key, factory.apply(key));
        // Registration has already happened, so the supplier hands back the same instance on every
        // call.
        return () -> value;
    }
}
