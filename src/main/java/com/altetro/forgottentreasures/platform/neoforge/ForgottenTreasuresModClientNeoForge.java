/*
 * Client-only entry point that hooks the mod's creatures into rendering through the mod event bus.
 * For the golem and the bull, it pairs a CreatureRenderer factory with a body layer definition
 * registered under the same layer location, so bakeLayer inside the factory can find the model.
 * The invisible ball gets no visible model. The listeners only register callbacks, and the
 * registry holders are resolved with get() when the events fire.
 */
package com.altetro.forgottentreasures.platform.neoforge;

import com.altetro.forgottentreasures.ForgottenTreasures;
import com.altetro.forgottentreasures.ForgottenTreasuresMod;
import com.altetro.forgottentreasures.client.AncientGolemModel;
import com.altetro.forgottentreasures.client.CreatureRenderer;
import com.altetro.forgottentreasures.client.GoldenBullModel;

import net.minecraft.client.renderer.entity.NoopRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/**
 * Restricting this entry point to Dist.CLIENT keeps it from loading on a dedicated server, where
 * the client renderer classes are absent.
 */
@Mod(value = ForgottenTreasuresMod.MOD_ID, dist = Dist.CLIENT)
public class ForgottenTreasuresModClientNeoForge {
    public ForgottenTreasuresModClientNeoForge(IEventBus modBus) {
        modBus.addListener((EntityRenderersEvent.RegisterRenderers event) ->
                event.registerEntityRenderer(ForgottenTreasures.ANCIENT_GOLEM.get(), CreatureRenderer::ancientGolem));
        modBus.addListener((EntityRenderersEvent.RegisterLayerDefinitions event) ->
                event.registerLayerDefinition(CreatureRenderer.ANCIENT_GOLEM_LAYER, AncientGolemModel::createBodyLayer));
        modBus.addListener((EntityRenderersEvent.RegisterRenderers event) ->
                event.registerEntityRenderer(ForgottenTreasures.GOLDEN_BULL.get(), CreatureRenderer::goldenBull));
        modBus.addListener((EntityRenderersEvent.RegisterLayerDefinitions event) ->
                event.registerLayerDefinition(CreatureRenderer.GOLDEN_BULL_LAYER, GoldenBullModel::createBodyLayer));

        // Inviball is drawn with the no-op renderer, so nothing is rendered for it.
        modBus.addListener((EntityRenderersEvent.RegisterRenderers event) ->
                event.registerEntityRenderer(ForgottenTreasures.INVIBALL.get(), NoopRenderer::new));
    }
}
