/*
 * Client-only setup that binds each of the mod's entity types to a renderer factory and registers
 * the body-layer definitions those renderers draw from. The main initializer runs before this one,
 * so the entity types read through get() are already registered.
 */
package com.altetro.forgottentreasures.platform.fabric;

import com.altetro.forgottentreasures.ForgottenTreasures;
import com.altetro.forgottentreasures.client.AncientGolemModel;
import com.altetro.forgottentreasures.client.CreatureRenderer;
import com.altetro.forgottentreasures.client.GoldenBullModel;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.ModelLayerRegistry;
import net.minecraft.client.renderer.entity.NoopRenderer;

public class ForgottenTreasuresModClientFabric implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Each creature renderer is paired with its model layer, and that layer's body definition
        // is registered next to it.
        EntityRendererRegistry.register(ForgottenTreasures.ANCIENT_GOLEM.get(), CreatureRenderer::ancientGolem);
        ModelLayerRegistry.registerModelLayer(CreatureRenderer.ANCIENT_GOLEM_LAYER, AncientGolemModel::createBodyLayer);
        EntityRendererRegistry.register(ForgottenTreasures.GOLDEN_BULL.get(), CreatureRenderer::goldenBull);
        ModelLayerRegistry.registerModelLayer(CreatureRenderer.GOLDEN_BULL_LAYER, GoldenBullModel::createBodyLayer);
        // Inviball gets NoopRenderer, which draws nothing, so it has no model layer to register.
        EntityRendererRegistry.register(ForgottenTreasures.INVIBALL.get(), NoopRenderer::new);
    }
}
