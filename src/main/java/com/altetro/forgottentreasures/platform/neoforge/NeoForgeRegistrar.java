/*
 * Adapts the shared Registrar interface to NeoForge deferred registers. It creates one register
 * per target registry on first use and hands back a supplier for each entry. The bus overload must
 * be called after every entry has been added, so that all the collected registers are attached to
 * the mod bus.
 */
package com.altetro.forgottentreasures.platform.neoforge;

import com.altetro.forgottentreasures.ForgottenTreasuresMod;
import com.altetro.forgottentreasures.Registrar;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class NeoForgeRegistrar implements Registrar {
    /**
     * Insertion order is kept, so registers attach to the bus in the order their registries were
     * first used.
     */
    private final Map<ResourceKey<?>, DeferredRegister<?>> registers = new LinkedHashMap<>();

    @Override
    @SuppressWarnings("unchecked")
    public <R, T extends R> Supplier<T> register(ResourceKey<? extends Registry<R>> registry, String name, Function<ResourceKey<R>, T> factory) {
        // The cast holds because each map entry was created for the same registry key it is stored
        // under.
        DeferredRegister<R> register = (DeferredRegister<R>) registers.computeIfAbsent(registry,
                r -> DeferredRegister.create(registry, ForgottenTreasuresMod.MOD_ID));
        ResourceKey<R> key = ResourceKey.create(registry, ForgottenTreasuresMod.id(name));
        // The factory receives the entry's full key, made of the mod id plus the name, and runs
        // only when the deferred register creates the entry.
        return register.register(name, () -> factory.apply(key));
    }

    public void register(IEventBus modBus) {
        registers.values().forEach(register -> register.register(modBus));
    }
}
