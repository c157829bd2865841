// Stand-in for Fabric API's ModelLayerRegistry.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.function.*;

import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.client.renderer.entity.*;

public final class ModelLayerRegistry {
    public static void registerModelLayer(ModelLayerLocation location, Supplier<LayerDefinition> provider) {
        EntityRenderers.LAYERS.put(location, provider);
    }
}
