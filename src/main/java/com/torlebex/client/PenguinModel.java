/*
 * Builds a fixed eight-box mesh for a living-entity render state. Every box hangs directly off the
 * root with PartPose.ZERO, so the addBox values are final positions, and setupAnim leaves them
 * unchanged. The head sits at the high-y end of the body and the feet at the low-y end, on a 64×64
 * texture.
 */
package com.torlebex.client;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;

public final class PenguinModel extends EntityModel<LivingEntityRenderState> {
    public static final ModelLayerLocation LAYER =
            new ModelLayerLocation(Identifier.fromNamespaceAndPath("torlebex", "penguin"), "main");

    public PenguinModel(ModelPart root) {
        super(root);
    }

    public static LayerDefinition createBodyLayer() {
        final MeshDefinition mesh = new MeshDefinition();
        final PartDefinition partRoot = mesh.getRoot();

        // The head, y 10 to 16, overlaps the body's y 2 to 11 by 1. The beak, y 12 to 13.5, runs
        // from z -4 back to the head's front face at -2.5.
        partRoot.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 0).addBox(-3.0F, 2.0F, -2.5F, 6.0F, 9.0F, 5.0F), PartPose.ZERO);
        partRoot.addOrReplaceChild("head", CubeListBuilder.create().texOffs(0, 16).addBox(-3.0F, 10.0F, -2.5F, 6.0F, 6.0F, 5.0F), PartPose.ZERO);
        // The belly plate, z -2.9 to -2.4, overlaps the body front at -2.5 by 0.1. It is kept 0.5
        // inside the body's edges in x and 1 inside in y.
        partRoot.addOrReplaceChild("belly", CubeListBuilder.create().texOffs(16, 0).addBox(-2.5F, 3.0F, -2.9F, 5.0F, 7.0F, 0.5F), PartPose.ZERO);
        partRoot.addOrReplaceChild("beak", CubeListBuilder.create().texOffs(16, 16).addBox(-1.2F, 12.0F, -4.0F, 2.4F, 1.5F, 1.5F), PartPose.ZERO);
        // Wings sit flush on the body's sides at x ±3 and end at the body's y 11.
        partRoot.addOrReplaceChild("wing_left", CubeListBuilder.create().texOffs(32, 0).addBox(-5.0F, 4.0F, -1.5F, 2.0F, 7.0F, 3.0F), PartPose.ZERO);
        partRoot.addOrReplaceChild("wing_right", CubeListBuilder.create().texOffs(32, 16).addBox(3.0F, 4.0F, -1.5F, 2.0F, 7.0F, 3.0F), PartPose.ZERO);
        // The two feet meet at x 0, each reaching 0.2 past the body's side. They end at y 2, where
        // the body begins, and stick 0.5 out in front of it.
        partRoot.addOrReplaceChild("foot_left", CubeListBuilder.create().texOffs(48, 0).addBox(-3.2F, -0.7F, -3.0F, 3.2F, 2.7F, 2.8F), PartPose.ZERO);
        partRoot.addOrReplaceChild("foot_right", CubeListBuilder.create().texOffs(48, 16).addBox(0.0F, -0.7F, -3.0F, 3.2F, 2.7F, 2.8F), PartPose.ZERO);

        return LayerDefinition.create(mesh, 64, 64);
    }

    @Override
    public void setupAnim(LivingEntityRenderState state) {
    }
}
