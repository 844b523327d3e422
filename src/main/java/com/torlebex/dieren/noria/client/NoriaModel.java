/*
 * Builds the mesh of a four-legged, winged creature and animates it each frame. createBodyLayer
 * defines a tree of named parts on a 64 by 64 texture, and the constructor looks the animated
 * parts up by those same names, so a renamed part breaks the constructor's lookup. setupAnim
 * swings the legs in diagonal pairs from the walk animation. It switches the wings between a fixed
 * folded pose and a flapping motion driven by age. The tail sways on a slower cycle. Parts that
 * are not stored as fields, such as body, head and horns, keep their layer pose.
 */
package com.torlebex.dieren.noria.client;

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

public final class NoriaModel extends EntityModel<LivingEntityRenderState> {
    /**
     * Key shared by the layer registration in NoriaClient and the baking in NoriaRenderer.
     */
    public static final ModelLayerLocation LAYER = new ModelLayerLocation(Identifier.fromNamespaceAndPath("torlebex", "noria"), "main");

    /**
     * Each wing is a chain: the fore wing and inner membrane are children of the wing arm, and the
     * membrane tip is a child of the fore wing. A child's zRot therefore adds to its parent's.
     */
    private final ModelPart leftWing;
    private final ModelPart rightWing;
    private final ModelPart leftForeWing;
    private final ModelPart rightForeWing;
    private final ModelPart leftMembrane;
    private final ModelPart rightMembrane;
    private final ModelPart leftMembraneTip;
    private final ModelPart rightMembraneTip;
    private final ModelPart tail;
    private final ModelPart frontLeft;
    private final ModelPart frontRight;
    private final ModelPart backLeft;
    private final ModelPart backRight;

    /**
     * Nested parts are found by walking down from their parent, matching the hierarchy built in
     * createBodyLayer.
     */
    public NoriaModel(ModelPart root) {
        super(root);
        this.leftWing = root.getChild("left_wing");
        this.rightWing = root.getChild("right_wing");
        this.leftForeWing = this.leftWing.getChild("left_fore_wing");
        this.rightForeWing = this.rightWing.getChild("right_fore_wing");
        this.leftMembrane = this.leftWing.getChild("left_membrane");
        this.rightMembrane = this.rightWing.getChild("right_membrane");
        this.leftMembraneTip = this.leftForeWing.getChild("left_membrane_tip");
        this.rightMembraneTip = this.rightForeWing.getChild("right_membrane_tip");
        this.tail = root.getChild("tail");
        this.frontLeft = root.getChild("front_left_leg");
        this.frontRight = root.getChild("front_right_leg");
        this.backLeft = root.getChild("back_left_leg");
        this.backRight = root.getChild("back_right_leg");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();

        // Coordinates are in pixels with y growing downward. The body box runs from z -9 to 9
        // around an offset of 1, so it spans -8 to 10. The chest spans -14 to -6, overlapping the
        // front of the body.
        root.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 18).addBox(-6.0F, -5.0F, -9.0F, 12.0F, 10.0F, 18.0F), PartPose.offset(0.0F, 12.0F, 1.0F));
        root.addOrReplaceChild("chest", CubeListBuilder.create().texOffs(0, 0).addBox(-5.0F, -5.0F, -7.0F, 10.0F, 9.0F, 8.0F), PartPose.offset(0.0F, 12.0F, -7.0F));

        root.addOrReplaceChild("neck", CubeListBuilder.create().texOffs(36, 0).addBox(-4.0F, -4.5F, -3.5F, 8.0F, 9.0F, 7.0F), PartPose.offset(0.0F, 9.5F, -10.0F));
        root.addOrReplaceChild("head", CubeListBuilder.create().texOffs(0, 44).addBox(-5.0F, -5.0F, -6.0F, 10.0F, 8.0F, 8.0F), PartPose.offset(0.0F, 8.5F, -14.0F));
        // The eyes are attached to the head's definition so their boxes are placed relative to the
        // head's offset. An eye face at z -6.15 plus the head's -14 gives -20.15, just in front of
        // the head's front face at -20.
        PartDefinition head = root.getChild("head");
        head.addOrReplaceChild("left_eye", CubeListBuilder.create().texOffs(55, 44).addBox(-3.4F, -2.0F, -6.15F, 2.4F, 2.4F, 0.5F), PartPose.ZERO);
        head.addOrReplaceChild("right_eye", CubeListBuilder.create().texOffs(55, 44).addBox(1.0F, -2.0F, -6.15F, 2.4F, 2.4F, 0.5F), PartPose.ZERO);
        root.addOrReplaceChild("muzzle", CubeListBuilder.create().texOffs(36, 44).addBox(-4.0F, -2.0F, -5.0F, 8.0F, 4.0F, 5.0F), PartPose.offset(0.0F, 10.0F, -19.0F));
        root.addOrReplaceChild("jaw", CubeListBuilder.create().texOffs(36, 53).addBox(-3.5F, -1.0F, -4.5F, 7.0F, 2.0F, 4.5F), PartPose.offset(0.0F, 12.0F, -18.5F));
        // Both horns reuse one box that extends upward from its pivot (y -4.5 to 0). They differ
        // only by their mirrored x offset.
        root.addOrReplaceChild("left_horn", horn(), PartPose.offset(-3.6F, 3.5F, -15.0F));
        root.addOrReplaceChild("right_horn", horn(), PartPose.offset(3.6F, 3.5F, -15.0F));

        // Each leg's pivot sits at its top, y 16, so xRot swings it about the hip. The leg box
        // plus the foot box reach 8 pixels down, to y 24.
        root.addOrReplaceChild("front_left_leg", leg(), PartPose.offset(4.0F, 16.0F, -6.0F));
        root.addOrReplaceChild("front_right_leg", leg(), PartPose.offset(-4.0F, 16.0F, -6.0F));
        root.addOrReplaceChild("back_left_leg", leg(), PartPose.offset(4.0F, 16.0F, 6.0F));
        root.addOrReplaceChild("back_right_leg", leg(), PartPose.offset(-4.0F, 16.0F, 6.0F));
        root.addOrReplaceChild("back_top_cover", CubeListBuilder.create().texOffs(0, 28).addBox(-5.1F, -5.2F, 3.0F, 10.2F, 1.2F, 6.2F), PartPose.offset(0.0F, 12.0F, 0.0F));
        // The three tapering segments are boxes of a single part, so the tail's yRot turns them
        // together around the pivot at z 9.
        root.addOrReplaceChild("tail", CubeListBuilder.create()
            .texOffs(0, 34).addBox(-2.7F, -2.2F, 0.0F, 5.4F, 4.4F, 6.0F)
            .texOffs(20, 34).addBox(-2.1F, -1.8F, 5.5F, 4.2F, 3.6F, 5.0F)
            .texOffs(34, 34).addBox(-1.3F, -1.3F, 10.0F, 2.6F, 2.6F, 4.0F),
            PartPose.offset(0.0F, 12.5F, 9.0F));

        // The fore wing pivots at x 8 on a 9-wide arm, so the two overlap by 1 pixel. The tip
        // pivots at x 7 on the 8-wide fore wing.
        PartDefinition leftWing = root.addOrReplaceChild("left_wing", wingArm(), PartPose.offset(5.0F, 8.5F, -1.0F));
        leftWing.addOrReplaceChild("left_fore_wing", foreWing(), PartPose.offset(8.0F, 0.0F, 0.0F));
        leftWing.addOrReplaceChild("left_membrane", membraneInner(), PartPose.offset(3.0F, 0.8F, 0.0F));
        // The fore wing is fetched back by name to attach the tip, because its definition returned
        // on the line above is not kept.
        leftWing.getChild("left_fore_wing").addOrReplaceChild("left_membrane_tip", membraneOuter(), PartPose.offset(7.0F, 0.2F, 0.0F));

        // The right wing mirrors the left with negative x offsets and boxes that extend toward -x,
        // which is why setupAnim gives it opposite zRot signs.
        PartDefinition rightWing = root.addOrReplaceChild("right_wing", wingArmRight(), PartPose.offset(-5.0F, 8.5F, -1.0F));
        rightWing.addOrReplaceChild("right_fore_wing", foreWingRight(), PartPose.offset(-8.0F, 0.0F, 0.0F));
        rightWing.addOrReplaceChild("right_membrane", membraneInnerRight(), PartPose.offset(-3.0F, 0.8F, 0.0F));
        rightWing.getChild("right_fore_wing").addOrReplaceChild("right_membrane_tip", membraneOuterRight(), PartPose.offset(-7.0F, 0.2F, 0.0F));

        // Every texOffs above is read against this 64 by 64 texture size.
        return LayerDefinition.create(mesh, 64, 64);
    }

    /**
     * Each call returns a fresh builder, so all four legs get identical but separate boxes.
     */
    private static CubeListBuilder leg() {
        return CubeListBuilder.create()
            .texOffs(48, 0).addBox(-1.8F, 0.0F, -1.8F, 3.6F, 7.0F, 3.6F)
            .texOffs(48, 10).addBox(-2.2F, 6.0F, -2.5F, 4.4F, 2.0F, 4.6F);
    }

    private static CubeListBuilder horn() {
        return CubeListBuilder.create().texOffs(56, 0).addBox(-1.0F, -4.5F, -1.0F, 2.0F, 4.5F, 2.0F);
    }

    private static CubeListBuilder wingArm() {
        return CubeListBuilder.create().texOffs(0, 57).addBox(0.0F, -1.5F, -3.0F, 9.0F, 3.0F, 6.0F);
    }

    /**
     * The right-side builders reuse the left's texture region but place the box from -width to 0,
     * so it grows outward from a pivot on the right.
     */
    private static CubeListBuilder wingArmRight() {
        return CubeListBuilder.create().texOffs(0, 57).addBox(-9.0F, -1.5F, -3.0F, 9.0F, 3.0F, 6.0F);
    }

    private static CubeListBuilder foreWing() {
        return CubeListBuilder.create().texOffs(18, 57).addBox(0.0F, -1.2F, -2.5F, 8.0F, 2.4F, 5.0F);
    }

    private static CubeListBuilder foreWingRight() {
        return CubeListBuilder.create().texOffs(18, 57).addBox(-8.0F, -1.2F, -2.5F, 8.0F, 2.4F, 5.0F);
    }

    private static CubeListBuilder membraneInner() {
        return CubeListBuilder.create().texOffs(0, 60).addBox(0.0F, 1.0F, -4.5F, 8.0F, 1.0F, 9.0F);
    }

    private static CubeListBuilder membraneInnerRight() {
        return CubeListBuilder.create().texOffs(0, 60).addBox(-8.0F, 1.0F, -4.5F, 8.0F, 1.0F, 9.0F);
    }

    private static CubeListBuilder membraneOuter() {
        return CubeListBuilder.create().texOffs(32, 60).addBox(0.0F, 0.7F, -3.5F, 7.0F, 1.0F, 7.0F);
    }

    private static CubeListBuilder membraneOuterRight() {
        return CubeListBuilder.create().texOffs(32, 60).addBox(-7.0F, 0.7F, -3.5F, 7.0F, 1.0F, 7.0F);
    }

    @Override
    public void setupAnim(LivingEntityRenderState state) {
        super.setupAnim(state);
        // The amplitude is 0.52 radians, scaled by speed capped at 1. For example, at position 0
        // and speed 0.5 this gives cos(0) × 0.52 × 0.5 = 0.26. At speed 0 the legs hang straight.
        float walk = Mth.cos(state.walkAnimationPos * 0.8F) * 0.52F * Math.min(state.walkAnimationSpeed, 1.0F);
        // Front left moves with back right, and front right with back left, giving a diagonal
        // gait.
        this.frontLeft.xRot = walk;
        this.frontRight.xRot = -walk;
        this.backLeft.xRot = -walk;
        this.backRight.xRot = walk;

        // Any noticeable movement switches the wings from folded to flapping.
        boolean flying = state.walkAnimationSpeed > 0.01F;
        // Folded angles compound down each chain. The left fore wing ends at -1.10 + -0.72 = -1.82
        // radians, and its tip at -2.12.
        if (!flying) {
            this.leftWing.zRot = -1.10F;
            this.rightWing.zRot = 1.10F;
            this.leftForeWing.zRot = -0.72F;
            this.rightForeWing.zRot = 0.72F;
            this.leftMembrane.zRot = -0.45F;
            this.rightMembrane.zRot = 0.45F;
            this.leftMembraneTip.zRot = -0.30F;
            this.rightMembraneTip.zRot = 0.30F;
        } else {
            // The flap swings ±0.22 radians with a period of about 21 ticks (2π / 0.30). The arm
            // takes the full flap, while the fore wing, membrane and tip take 0.55, 0.35 and 0.25
            // of it on top of their parents. At flap 0.22 the left arm is -0.34 and the fore wing
            // adds -0.201, for -0.541 in total; the tip adds -0.095, for -0.636.
            float flap = Mth.sin(state.ageInTicks * 0.30F) * 0.22F;
            this.leftWing.zRot = -0.12F - flap;
            this.rightWing.zRot = 0.12F + flap;
            this.leftForeWing.zRot = -0.08F - flap * 0.55F;
            this.rightForeWing.zRot = 0.08F + flap * 0.55F;
            this.leftMembrane.zRot = -0.05F - flap * 0.35F;
            this.rightMembrane.zRot = 0.05F + flap * 0.35F;
            this.leftMembraneTip.zRot = -0.04F - flap * 0.25F;
            this.rightMembraneTip.zRot = 0.04F + flap * 0.25F;
        }

        // The sway is ±0.16 radians with a period of about 63 ticks. It runs whether or not the
        // wings are flapping.
        this.tail.yRot = Mth.sin(state.ageInTicks * 0.10F) * 0.16F;
    }
}
