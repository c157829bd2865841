/*
 * Callers name a registry and an entry, supply a factory that takes the entry's key, and get back
 * a supplier for the entry.
 */
package com.altetro.forgottentreasures;

import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;

public interface Registrar {
    <R, T extends R> Supplier<T> register(ResourceKey<? extends Registry<R>> registry, String name, Function<ResourceKey<R>, T> factory);
}
