// Stand-in for Minecraft's Registry: entries in insertion order, one holder per value.
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.*;

public class Registry<T> {
    private final Map<ResourceKey<T>, T> entries = new LinkedHashMap<>();
    private final Map<T, Holder<T>> holders = new IdentityHashMap<>();

    public static <T, V extends T> V register(Registry<T> registry, ResourceKey<T> key, V value) {
        registry.entries.put(key, value);
        return value;
    }

    public T getValue(ResourceKey<?> key) { return entries.get(key); }

    public Holder<T> getOrThrow(ResourceKey<T> key) {
        T value = entries.get(key);
        if (value == null) {
            // Minecraft throws IllegalStateException for a missing entry, not
            // NoSuchElementException.
            throw new NoSuchElementException("Missing registry entry " + key);
        }
        return wrapAsHolder(value);
    }

    public Holder<T> wrapAsHolder(T value) { return holders.computeIfAbsent(value, v -> () -> v); }

    public Identifier getKey(T value) {
        return entries.entrySet().stream().filter(e -> e.getValue() == value).map(e -> e.getKey().location()).findFirst().orElse(null);
    }

    public Map<ResourceKey<T>, T> entries() { return entries; }
}
