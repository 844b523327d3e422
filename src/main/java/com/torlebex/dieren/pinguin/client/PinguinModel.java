/*
 * Defines the pinguin's geometry and its pose for each frame. createBodyLayer builds a mesh of
 * named parts on a 64 by 48 texture. The constructor looks those movable parts up by name in the
 * baked root. setupAnim then sets their rotations from the render state's walk phase, walk speed,
 * age and head yaw, and turns the head by a quarter of that yaw.
 */
package com.torlebex.dieren.pinguin.client;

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
import net.minecraft.util.Mth;

public final class PinguinModel extends EntityModel<LivingEntityRenderState> {
    /**
     * Key under which PinguinClient registers createBodyLayer and PinguinRenderer bakes it, so
     * both refer to this one value.
     */
    public static final ModelLayerLocation LAYER = new ModelLayerLocation(
            Identifier.fromNamespaceAndPath("torlebex", "pinguin"),
            "main"
    );

    private final ModelPart body;
    private final ModelPart head;
    private final ModelPart wingLeft;
    private final ModelPart wingRight;
    private final ModelPart footLeft;
    private final ModelPart footRight;

    /**
     * Each name must match a child added in createBodyLayer. The eyes and beak are children of
     * head, so they are not looked up here and simply follow its rotation.
     */
    public PinguinModel(ModelPart root) {
        super(root);
        this.body = root.getChild("body");
        this.head = root.getChild("head");
        this.wingLeft = root.getChild("wing_left");
        this.wingRight = root.getChild("wing_right");
        this.footLeft = root.getChild("foot_left");
        this.footRight = root.getChild("foot_right");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();

        // Two boxes: the main trunk, and a thin slab spanning z -3.25 to -2.15 that sticks 0.55
        // out in front of the trunk's face at -2.7.
        root.addOrReplaceChild(
                "body",
                CubeListBuilder.create()
                        .texOffs(0, 18).addBox(-3.6F, -5.0F, -2.7F, 7.2F, 9.0F, 5.4F)
                        .texOffs(24, 18).addBox(-2.9F, -4.0F, -3.25F, 5.8F, 7.0F, 1.1F),
                PartPose.offset(0.0F, 12.5F, 0.0F)
        );

        // The returned PartDefinition is kept so the eyes and beak can be added as its children;
        // the second box spans z -5.0 to -2.8, ahead of the face.
        PartDefinition head = root.addOrReplaceChild(
                "head",
                CubeListBuilder.create()
                        .texOffs(0, 0).addBox(-3.1F, -3.0F, -3.0F, 6.2F, 5.8F, 5.9F)
                        .texOffs(24, 0).addBox(-1.8F, -0.2F, -5.0F, 3.6F, 2.5F, 2.2F),
                PartPose.offset(0.0F, 6.0F, -0.15F)
        );

        head.addOrReplaceChild(
                "eye_left",
                CubeListBuilder.create().texOffs(56, 0).addBox(-2.35F, -1.25F, -3.08F, 0.95F, 0.95F, 0.22F),
                PartPose.ZERO
        );
        head.addOrReplaceChild(
                "eye_right",
                CubeListBuilder.create().texOffs(56, 2).addBox(1.4F, -1.25F, -3.08F, 0.95F, 0.95F, 0.22F),
                PartPose.ZERO
        );
        head.addOrReplaceChild(
                "beak_orange",
                CubeListBuilder.create().texOffs(52, 4).addBox(-1.55F, -0.05F, -5.25F, 3.1F, 1.7F, 2.25F),
                PartPose.ZERO
        );

        // The pivot at y 10 sits near the top of the arm box (y -2.2 to 5.0), so a zRot set in
        // setupAnim swings the wing around that point; the second box overlaps the arm's lower end
        // and reaches y 6.8.
        root.addOrReplaceChild(
                "wing_left",
                CubeListBuilder.create()
                        .texOffs(40, 0).addBox(-1.0F, -2.2F, -1.0F, 2.0F, 7.2F, 3.0F)
                        .texOffs(40, 12).addBox(-1.3F, 4.0F, -1.2F, 2.5F, 2.8F, 3.2F),
                PartPose.offset(-3.7F, 10.0F, 0.0F)
        );
        root.addOrReplaceChild(
                "wing_right",
                CubeListBuilder.create()
                        .texOffs(40, 0).addBox(-1.0F, -2.2F, -1.0F, 2.0F, 7.2F, 3.0F)
                        .texOffs(40, 12).addBox(-1.2F, 4.0F, -1.2F, 2.5F, 2.8F, 3.2F),
                PartPose.offset(3.7F, 10.0F, 0.0F)
        );

        // Both feet use the same box and texture area and differ only in their x pivot of ±1.8,
        // which is the point that xRot in setupAnim tilts them around.
        root.addOrReplaceChild(
                "foot_left",
                CubeListBuilder.create().texOffs(0, 40).addBox(-1.7F, -0.1F, -2.3F, 3.4F, 1.5F, 4.5F),
                PartPose.offset(-1.8F, 19.7F, -0.9F)
        );
        root.addOrReplaceChild(
                "foot_right",
                CubeListBuilder.create().texOffs(0, 40).addBox(-1.7F, -0.1F, -2.3F, 3.4F, 1.5F, 4.5F),
                PartPose.offset(1.8F, 19.7F, -0.9F)
        );

        // The texture size must match the image; the texOffs above reach row 40 and column 56
        // within this 64 by 48 sheet.
        return LayerDefinition.create(mesh, 64, 48);
    }

    @Override
    public void setupAnim(LivingEntityRenderState state) {
        // The base call runs first, so the rotations assigned below take precedence over anything
        // it sets.
        super.setupAnim(state);

        // Foot swing in radians is the cosine of the walk phase times 0.3, scaled by speed capped
        // at 1. For phase 0 and speed 0.5, walk is 1 × 0.3 × 0.5 = 0.15, so the feet get -0.15 and
        // 0.15, moving opposite each other.
        float walk = Mth.cos(state.walkAnimationPos * 0.9F) * 0.3F * Math.min(state.walkAnimationSpeed, 1.0F);
        this.footLeft.xRot = -walk;
        this.footRight.xRot = walk;

        // The body sways at half the feet's frequency (0.45 against 0.9), by at most 0.04 radians
        // either way.
        this.body.yRot = Mth.sin(state.walkAnimationPos * 0.45F) * 0.04F;

        // The flap runs on age rather than walk, so it continues while the pinguin stands still.
        // The wings rest at ∓0.1 radians and move up to 0.08 further or back, giving magnitudes
        // from 0.02 to 0.18.
        float flap = Mth.sin(state.ageInTicks * 0.12F) * 0.08F;
        this.wingLeft.zRot = -0.1F - flap;
        this.wingRight.zRot = 0.1F + flap;

        // Head yaw is given in degrees; part rotations are in radians
        this.head.yRot = state.yRot * Mth.DEG_TO_RAD * 0.25F;
    }
}
