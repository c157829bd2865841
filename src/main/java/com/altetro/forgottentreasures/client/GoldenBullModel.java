/*
 * Builds the golden bull's mesh as a layer on a 64 by 64 texture: a body lying along z, a head at
 * its front end carrying two horn parts, and four legs under it. The ModelPart given to the
 * constructor is made from this layer, and LoadTest finds the head's left_horn child by name, so
 * part names and the horns' parent must stay as they are.
 */
package com.altetro.forgottentreasures.client;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;

/**
 * A quadruped bull: body, head with two horns, and four legs. It has no animation.
 */
public class GoldenBullModel extends EntityModel<LivingEntityRenderState> {
    /**
     * Size in pixels of the texture, textures/golden_bull.png.
     */
    public static final int TEXTURE_WIDTH = 64;
    /**
     * Both sizes must match the texture file, or the texOffs positions below land on the wrong
     * pixels.
     */
    public static final int TEXTURE_HEIGHT = 64;

    public GoldenBullModel(ModelPart root) {
        super(root);
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();
        // Model y grows downward with the feet at 24: the legs stand 12 high under a body lying along z.
        root.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 0).addBox(-6.0F, -10.0F, -9.0F, 12, 10, 18),
                PartPose.offset(0.0F, 12.0F, 0.0F));
        // The head is kept so the horns can be its children and follow it; at pivot (0, 4, -9) its
        // box spans y 0 to 8 and z -15 to -9, just ahead of the body's front face at -9.
        PartDefinition head = root.addOrReplaceChild("head", CubeListBuilder.create().texOffs(0, 28).addBox(-4.0F, -4.0F, -6.0F, 8, 8, 6),
                PartPose.offset(0.0F, 4.0F, -9.0F));
        for (int side = -1; side <= 1; side += 2) {
            // Each horn sits at x ±4 on the head's side and its box points away from it: the right
            // one spans -7 to -4 and the left 4 to 7, so each sticks 3 pixels out of the 8-wide
            // head.
            head.addOrReplaceChild(side < 0 ? "right_horn" : "left_horn", CubeListBuilder.create().texOffs(28, 28)
                    .addBox(side < 0 ? -3.0F : 0.0F, -1.0F, -1.0F, 3, 2, 2), PartPose.offset(side * 4.0F, -3.0F, -3.0F));
        }
        for (String leg : new String[]{"right_hind_leg", "left_hind_leg", "right_front_leg", "left_front_leg"}) {
            // Legs 4 wide at x ±3.5 span 1.5 to 5.5 on each side, inside the body's half-width of
            // 6.
            float x = leg.startsWith("right") ? -3.5F : 3.5F;
            // The head is at negative z, so hind legs go to +6 (z 4 to 8) and front legs to -6,
            // both inside the body's z range of -9 to 9.
            float z = leg.contains("hind") ? 6.0F : -6.0F;
            root.addOrReplaceChild(leg, CubeListBuilder.create().texOffs(0, 42).addBox(-2.0F, 0.0F, -2.0F, 4, 12, 4),
                    PartPose.offset(x, 12.0F, z));
        }
        return LayerDefinition.create(mesh, TEXTURE_WIDTH, TEXTURE_HEIGHT);
    }
}
