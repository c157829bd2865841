// Stand-in for Minecraft's ResourceKey. Keys are interned, so == compares them.
package net.minecraft.resources;

import java.util.*;
import java.util.concurrent.*;

import net.minecraft.core.*;

public final class ResourceKey<T> {
    private static final Map<String, ResourceKey<?>> VALUES = new ConcurrentHashMap<>();
    private static final Identifier ROOT = Identifier.withDefaultNamespace("root");

    private final Identifier registry;
    private final Identifier location;

    private ResourceKey(Identifier registry, Identifier location) {
        this.registry = registry;
        this.location = location;
    }

    public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> registry, Identifier location) {
        return intern(registry.location, location);
    }

    public static <T> ResourceKey<Registry<T>> createRegistryKey(Identifier location) { return intern(ROOT, location); }

    @SuppressWarnings("unchecked")
    private static <T> ResourceKey<T> intern(Identifier registry, Identifier location) {
        return (ResourceKey<T>) VALUES.computeIfAbsent(registry + " " + location, name -> new ResourceKey<>(registry, location));
    }

    public Identifier location() { return location; }

    /**
     * Gives the location alone; Minecraft's prints ResourceKey[registry / location].
     */
    @Override
    public String toString() { return location.toString(); }
}
