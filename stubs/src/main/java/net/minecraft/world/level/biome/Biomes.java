// Stand-in for Minecraft's Biomes.
package net.minecraft.world.level.biome;

import java.util.*;
import java.util.function.*;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.levelgen.placement.*;

public final class Biomes {
    public static final ResourceKey<Biome> DESERT = key("desert"), PLAINS = key("plains");
    public static final Map<ResourceKey<Biome>, List<ResourceKey<PlacedFeature>>> FEATURES = new LinkedHashMap<>();

    static {
        List.of(DESERT, PLAINS).forEach(biome -> FEATURES.put(biome, new ArrayList<>()));
    }

    /** The feature must ship as data under data/namespace/worldgen/placed_feature. */
    public static void addFeature(Predicate<ResourceKey<Biome>> biomes, ResourceKey<PlacedFeature> feature) {
        // The game's Biomes class has no such method; here only the biomes put in FEATURES can
        // receive a feature.
        Identifier id = feature.location();
        if (Biomes.class.getResource("/data/" + id.namespace() + "/worldgen/placed_feature/" + id.path() + ".json") == null) {
            throw new IllegalStateException("Unknown placed feature " + id);
        }
        FEATURES.forEach((biome, features) -> {
            if (biomes.test(biome)) {
                features.add(feature);
            }
        });
    }

    private static ResourceKey<Biome> key(String name) {
        return ResourceKey.create(Registries.BIOME, Identifier.withDefaultNamespace(name));
    }
}
