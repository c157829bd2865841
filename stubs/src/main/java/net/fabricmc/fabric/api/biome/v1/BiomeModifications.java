// Stand-in for Fabric API's BiomeModifications.
package net.fabricmc.fabric.api.biome.v1;

import java.util.function.*;

import net.minecraft.resources.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.levelgen.*;
import net.minecraft.world.level.levelgen.placement.*;

public final class BiomeModifications {
    /**
     * The step is ignored here; Fabric API generates the feature there.
     */
    public static void addFeature(Predicate<ResourceKey<Biome>> selector, GenerationStep.Decoration step, ResourceKey<PlacedFeature> feature) {
        Biomes.addFeature(selector, feature);
    }
}
