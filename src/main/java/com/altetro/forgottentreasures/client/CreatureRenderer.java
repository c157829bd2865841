/*
 * Draws the mod's ancient golem and golden bull with one shared MobRenderer class. Each static
 * factory bakes its creature's model layer from the renderer context, wraps it in the matching
 * model class and pairs it with a fixed texture. Both creatures use a plain
 * LivingEntityRenderState, so the model and texture are the only things that differ between them.
 */
package com.altetro.forgottentreasures.client;

import com.altetro.forgottentreasures.ForgottenTreasuresMod;
import com.altetro.forgottentreasures.entity.AncientGolem;
import com.altetro.forgottentreasures.entity.GoldenBull;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.Mob;

public class CreatureRenderer<T extends Mob>
        extends MobRenderer<T, LivingEntityRenderState, EntityModel<LivingEntityRenderState>> {
    /**
     * These layer locations are the keys under which the client entry point registers each body
     * layer definition, and the factories look up the same keys through bakeLayer, so both sides
     * must use these constants.
     */
    public static final ModelLayerLocation ANCIENT_GOLEM_LAYER = new ModelLayerLocation(
            ForgottenTreasuresMod.id("ancient_golem"), "main");
    public static final ModelLayerLocation GOLDEN_BULL_LAYER = new ModelLayerLocation(
            ForgottenTreasuresMod.id("golden_bull"), "main");
    public static final Identifier ANCIENT_GOLEM_TEXTURE = ForgottenTreasuresMod.id("textures/ancientgolem.png");
    public static final Identifier GOLDEN_BULL_TEXTURE = ForgottenTreasuresMod.id("textures/golden_bull.png");
    public static final float SHADOW_RADIUS = 0.5f;

    /**
     * Set once per renderer; getTextureLocation returns it for every entity, whatever the render
     * state holds.
     */
    private final Identifier texture;

    public CreatureRenderer(EntityRendererProvider.Context context, EntityModel<LivingEntityRenderState> model,
            Identifier texture) {
        super(context, model, SHADOW_RADIUS);
        this.texture = texture;
    }

    /**
     * Used as the renderer provider for the golem type; bakeLayer only succeeds if
     * ANCIENT_GOLEM_LAYER has been registered as a layer definition, which the client entry point
     * does.
     */
    public static CreatureRenderer<AncientGolem> ancientGolem(EntityRendererProvider.Context context) {
        return new CreatureRenderer<>(context,
                new AncientGolemModel(context.bakeLayer(ANCIENT_GOLEM_LAYER)),
                ANCIENT_GOLEM_TEXTURE);
    }

    public static CreatureRenderer<GoldenBull> goldenBull(EntityRendererProvider.Context context) {
        return new CreatureRenderer<>(context,
                new GoldenBullModel(context.bakeLayer(GOLDEN_BULL_LAYER)),
                GOLDEN_BULL_TEXTURE);
    }

    @Override
    public LivingEntityRenderState createRenderState() {
        // No per-entity fields are extracted beyond the base living state, so one state class
        // serves both creatures.
        return new LivingEntityRenderState();
    }

    @Override
    public Identifier getTextureLocation(LivingEntityRenderState state) {
        return texture;
    }
}
