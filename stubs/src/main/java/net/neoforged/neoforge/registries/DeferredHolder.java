// Stand-in for NeoForge's DeferredHolder: empty until its registry's event, and throws if read before.
package net.neoforged.neoforge.registries;

import java.util.function.*;

import net.minecraft.core.*;
import net.minecraft.resources.*;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
    private final ResourceKey<R> key;
    private final Supplier<? extends T> factory;
    private T value;

    DeferredHolder(ResourceKey<R> key, Supplier<? extends T> factory) {
        this.key = key;
        this.factory = factory;
    }

    /**
     * Registers the factory's value itself; NeoForge's holder only looks entries up.
     */
    void bind(Registry<R> registry) { value = Registry.register(registry, key, factory.get()); }

    @Override
    public T get() {
        if (value == null) {
            throw new IllegalStateException("Registry entry not present yet: " + key);
        }
        return value;
    }
}
