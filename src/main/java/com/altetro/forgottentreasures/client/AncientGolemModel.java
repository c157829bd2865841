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
 * A humanoid 48 pixels (3 blocks) tall: head, body, two arms and two legs. It has no animation.
 */
public class AncientGolemModel extends EntityModel<LivingEntityRenderState> {
    /**
     * Size in pixels of the texture, textures/ancientgolem.png.
     */
    public static final int TEXTURE_WIDTH = 64;
    public static final int TEXTURE_HEIGHT = 64;

    public AncientGolemModel(ModelPart root) {
        super(root);
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();
        // Model y grows downward with the feet at 24: legs 20 high, body 18 and head 10 reach up to -24.
        root.addOrReplaceChild("head", CubeListBuilder.create().texOffs(0, 0).addBox(-5.0F, -10.0F, -5.0F, 10, 10, 10),
                PartPose.offset(0.0F, -14.0F, 0.0F));
        root.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 20).addBox(-7.0F, 0.0F, -4.0F, 14, 18, 8),
                PartPose.offset(0.0F, -14.0F, 0.0F));
        for (int side = -1; side <= 1; side += 2) {
            String name = side < 0 ? "right" : "left";
            root.addOrReplaceChild(name + "_arm", CubeListBuilder.create().texOffs(44, 20).addBox(-2.0F, 0.0F, -2.5F, 4, 22, 5),
                    PartPose.offset(side * 9.0F, -14.0F, 0.0F));
            root.addOrReplaceChild(name + "_leg", CubeListBuilder.create().texOffs(0, 46).addBox(-3.0F, 0.0F, -3.0F, 6, 20, 6),
                    PartPose.offset(side * 3.5F, 4.0F, 0.0F));
        }
        return LayerDefinition.create(mesh, TEXTURE_WIDTH, TEXTURE_HEIGHT);
    }
}
