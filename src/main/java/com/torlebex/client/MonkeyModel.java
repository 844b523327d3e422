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

/**
 * Static model. All parts are root children with PartPose.ZERO, so box coordinates are absolute.
 */
public final class MonkeyModel extends EntityModel<LivingEntityRenderState> {
    /**
     * Registered under the "examplemaker" namespace, not "torlebex". The renderer and the layer
     * registration must use exactly this location.
     */
    public static final ModelLayerLocation LAYER =
            new ModelLayerLocation(Identifier.fromNamespaceAndPath("examplemaker", "monkey"), "main");

    public MonkeyModel(ModelPart modelPart) {
        super(modelPart);
    }

    /**
     * Boxes are addBox(x, y, z, w, h, d). Part names must be unique, because addOrReplaceChild
     * overwrites a duplicate.
     */
    public static LayerDefinition createBodyLayer() {
        final MeshDefinition meshDefinition = new MeshDefinition();
        final PartDefinition partDefinition = meshDefinition.getRoot();

        // The body spans y from 13 to 20, and the head ends at 14, so the two overlap by one
        // pixel.
        partDefinition.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 0).addBox(-3.4f, 13.0f, -2.4f, 6.8f, 7.0f, 5.0f), PartPose.ZERO);
        partDefinition.addOrReplaceChild("chest", CubeListBuilder.create().texOffs(24, 8).addBox(-2.6f, 14.0f, -2.8f, 5.2f, 5.0f, 0.6f), PartPose.ZERO);
        partDefinition.addOrReplaceChild("head", CubeListBuilder.create().texOffs(0, 16).addBox(-3.2f, 8.0f, -2.6f, 6.4f, 6.0f, 5.1f), PartPose.ZERO);
        partDefinition.addOrReplaceChild("muzzle", CubeListBuilder.create().texOffs(24, 16).addBox(-1.9f, 10.0f, -4.0f, 3.8f, 2.8f, 1.6f), PartPose.ZERO);
        partDefinition.addOrReplaceChild("ear_left", CubeListBuilder.create().texOffs(32, 0).addBox(-4.0f, 9.3f, -1.5f, 0.9f, 3.5f, 3.2f), PartPose.ZERO);
        partDefinition.addOrReplaceChild("ear_right", CubeListBuilder.create().texOffs(40, 0).addBox(3.1f, 9.3f, -1.5f, 0.9f, 3.5f, 3.2f), PartPose.ZERO);
        partDefinition.addOrReplaceChild("arm_left", CubeListBuilder.create().texOffs(0, 32).addBox(-5.0f, 13.5f, -1.5f, 1.8f, 6.3f, 3.0f), PartPose.ZERO);
        partDefinition.addOrReplaceChild("arm_right", CubeListBuilder.create().texOffs(16, 32).addBox(3.2f, 13.5f, -1.5f, 1.8f, 6.3f, 3.0f), PartPose.ZERO);
        // The legs run from y 18.8 to 24, the ground, and overlap the body's bottom at 20.
        partDefinition.addOrReplaceChild("leg_left", CubeListBuilder.create().texOffs(48, 0).addBox(-3.0f, 18.8f, -1.5f, 2.7f, 5.2f, 3.5f), PartPose.ZERO);
        partDefinition.addOrReplaceChild("leg_right", CubeListBuilder.create().texOffs(48, 16).addBox(0.3f, 18.8f, -1.5f, 2.7f, 5.2f, 3.5f), PartPose.ZERO);
        // The tail segments each shift further along x, y and z so they form a curve. Each segment
        // starts inside the previous one: the base's top is at y 15 and the middle's bottom at 15.7.
        partDefinition.addOrReplaceChild("tail_base", CubeListBuilder.create().texOffs(48, 40).addBox(2.2f, 15.0f, 2.0f, 1.6f, 3.0f, 1.8f), PartPose.ZERO);
        partDefinition.addOrReplaceChild("tail_mid", CubeListBuilder.create().texOffs(56, 40).addBox(3.2f, 12.7f, 3.0f, 1.8f, 3.0f, 1.3f), PartPose.ZERO);
        partDefinition.addOrReplaceChild("tail_tip", CubeListBuilder.create().texOffs(48, 48).addBox(4.0f, 10.6f, 3.6f, 1.3f, 3.1f, 1.3f), PartPose.ZERO);

        // The UV offsets above go up to 56 on a 64x64 sheet. Larger boxes placed there would run
        // past the texture edge.
        return LayerDefinition.create(meshDefinition, 64, 64);
    }

    /**
     * Intentionally empty, so the pose never changes.
     */
    @Override
    public void setupAnim(LivingEntityRenderState state) {
    }
}
