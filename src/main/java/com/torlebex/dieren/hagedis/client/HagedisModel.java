/*
 * Defines and animates a four-legged, long-tailed model whose parts are nested: each leg is an
 * upper part on the root with a lower part beneath it, and the tail is a chain of three parts, so
 * a rotation set on a parent carries its children. The constructor finds these parts by the names
 * createBodyLayer gives them, and setupAnim rewrites their rotations every frame from the walk
 * values and age in the render state.
 */
package com.torlebex.dieren.hagedis.client;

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

public final class HagedisModel extends EntityModel<LivingEntityRenderState> {
    public static final ModelLayerLocation LAYER = new ModelLayerLocation(Identifier.fromNamespaceAndPath("torlebex", "hagedis"), "main");

    private final ModelPart frontLeftUpper;
    private final ModelPart frontLeftLower;
    private final ModelPart frontRightUpper;
    private final ModelPart frontRightLower;
    private final ModelPart backLeftUpper;
    private final ModelPart backLeftLower;
    private final ModelPart backRightUpper;
    private final ModelPart backRightLower;
    /**
     * The tail parts form a parent chain, so the tip's yaw relative to the body is the sum of all
     * three.
     */
    private final ModelPart tailBase;
    private final ModelPart tailMid;
    private final ModelPart tailTip;

    public HagedisModel(ModelPart root) {
        super(root);
        this.frontLeftUpper = root.getChild("front_left_upper");
        this.frontLeftLower = this.frontLeftUpper.getChild("front_left_lower");
        this.frontRightUpper = root.getChild("front_right_upper");
        this.frontRightLower = this.frontRightUpper.getChild("front_right_lower");
        this.backLeftUpper = root.getChild("back_left_upper");
        this.backLeftLower = this.backLeftUpper.getChild("back_left_lower");
        this.backRightUpper = root.getChild("back_right_upper");
        this.backRightLower = this.backRightUpper.getChild("back_right_lower");
        this.tailBase = root.getChild("tail_base");
        this.tailMid = this.tailBase.getChild("tail_mid");
        this.tailTip = this.tailMid.getChild("tail_tip");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();

        root.addOrReplaceChild("body", CubeListBuilder.create()
                        .texOffs(0, 0).addBox(-3.0F, -1.35F, -4.4F, 6.0F, 2.7F, 8.8F)
                        .texOffs(0, 12).addBox(-2.5F, -1.8F, -3.2F, 5.0F, 0.55F, 6.4F),
                PartPose.offset(0.0F, 19.0F, 0.0F));

        root.addOrReplaceChild("neck", CubeListBuilder.create()
                        .texOffs(24, 0).addBox(-2.4F, -1.45F, -2.3F, 4.8F, 2.4F, 2.6F),
                PartPose.offset(0.0F, 18.8F, -4.0F));

        root.addOrReplaceChild("head", CubeListBuilder.create()
                        .texOffs(24, 7).addBox(-2.8F, -1.65F, -3.2F, 5.6F, 3.0F, 3.8F)
                        .texOffs(42, 7).addBox(-2.35F, -0.95F, -4.7F, 4.7F, 1.9F, 1.8F),
                PartPose.offset(0.0F, 18.4F, -5.5F));

        // Both eyes share the pivot and texture region (56,0) and are separated only by their box
        // x; at z −8.68 they sit on the head's front face, −5.5 − 3.2 = −8.7.
        root.addOrReplaceChild("left_eye", CubeListBuilder.create()
                        .texOffs(56, 0).addBox(-1.85F, -0.75F, -0.18F, 0.85F, 0.7F, 0.24F),
                PartPose.offset(0.0F, 18.0F, -8.68F));

        root.addOrReplaceChild("right_eye", CubeListBuilder.create()
                        .texOffs(56, 0).addBox(1.0F, -0.75F, -0.18F, 0.85F, 0.7F, 0.24F),
                PartPose.offset(0.0F, 18.0F, -8.68F));

        // Left legs get a negative outward angle and right legs a positive one, so the splay
        // mirrors across the body.
        addLeg(root, "front_left_upper", "front_left_lower", -2.45F, -3.15F, -0.55F, true);
        addLeg(root, "front_right_upper", "front_right_lower", 2.45F, -3.15F, 0.55F, false);
        addLeg(root, "back_left_upper", "back_left_lower", -2.55F, 2.65F, -0.48F, true);
        addLeg(root, "back_right_upper", "back_right_lower", 2.55F, 2.65F, 0.48F, false);

        // Each segment is 5.2 long but the next pivot is only 4.8 back, so segments overlap by 0.4
        // and leave no gap when they bend.
        PartDefinition tailBase = root.addOrReplaceChild("tail_base", CubeListBuilder.create()
                        .texOffs(0, 18).addBox(-2.35F, -1.05F, 0.0F, 4.7F, 2.1F, 5.2F),
                PartPose.offset(0.0F, 19.0F, 4.0F));
        PartDefinition tailMid = tailBase.addOrReplaceChild("tail_mid", CubeListBuilder.create()
                        .texOffs(20, 18).addBox(-1.7F, -0.85F, 0.0F, 3.4F, 1.7F, 5.2F),
                PartPose.offset(0.0F, 0.0F, 4.8F));
        tailMid.addOrReplaceChild("tail_tip", CubeListBuilder.create()
                        .texOffs(34, 18).addBox(-0.9F, -0.55F, 0.0F, 1.8F, 1.1F, 5.4F),
                PartPose.offset(0.0F, 0.0F, 4.8F));

        return LayerDefinition.create(mesh, 64, 40);
    }

    // Adds a splayed upper leg with a lower leg and flat foot, mirrored by side.
    private static void addLeg(PartDefinition root, String upperName, String lowerName, float x, float z, float outward, boolean left) {
        float side = left ? -1.0F : 1.0F;
        PartDefinition upper = root.addOrReplaceChild(upperName, CubeListBuilder.create()
                        .texOffs(48, 0).addBox(-0.65F, 0.0F, -0.65F, 1.3F, 1.8F, 1.3F),
                PartPose.offsetAndRotation(x, 19.1F, z, 0.0F, 0.0F, outward));
        // The lower part hangs 1.35 below the upper pivot, inside the upper's 1.8 length, and
        // tilts back by 0.45 of the splay (front_left: −0.55 gives +0.2475 rad); its foot box
        // starts at x −1.15 on the left and 0.05 on the right.
        upper.addOrReplaceChild(lowerName, CubeListBuilder.create()
                        .texOffs(48, 5).addBox(-0.55F, 0.0F, -0.55F, 1.1F, 1.8F, 1.1F)
                        .texOffs(52, 5).addBox(side * 0.0F - (left ? 1.15F : -0.05F), 1.45F, -0.9F, 1.8F, 0.45F, 1.8F),
                PartPose.offsetAndRotation(0.0F, 1.35F, side * 0.15F, 0.0F, 0.0F, -outward * 0.45F));
    }

    @Override
    public void setupAnim(LivingEntityRenderState state) {
        super.setupAnim(state);
        // Only the upper bound is clamped, so the swing grows with speed up to 0.68 rad.
        float speed = Math.min(state.walkAnimationSpeed, 1.0F);
        // A factor of 1.8 gives a full stride every 2π/1.8, about 3.5 units of walk position, much
        // quicker than the deer's.
        float swing = Mth.cos(state.walkAnimationPos * 1.8F) * 0.68F * speed;
        this.frontLeftUpper.xRot = swing;
        // The lower leg bends the same way as its parent by 0.35 of the angle, which at full swing
        // adds 0.238 rad on top of the upper's 0.68.
        this.frontLeftLower.xRot = swing * 0.35F;
        this.backRightUpper.xRot = swing;
        this.backRightLower.xRot = swing * 0.35F;
        this.frontRightUpper.xRot = -swing;
        this.frontRightLower.xRot = -swing * 0.35F;
        this.backLeftUpper.xRot = -swing;
        this.backLeftLower.xRot = -swing * 0.35F;

        // Tail sways continuously, weaker towards the tip.
        float wave = Mth.sin(state.ageInTicks * 0.1F) * 0.16F;
        this.tailBase.yRot = wave;
        this.tailMid.yRot = wave * 0.75F;
        // Through the parent chain the tip's total yaw peaks at 0.16 × (1 + 0.75 + 0.5) = 0.36
        // rad.
        this.tailTip.yRot = wave * 0.5F;
    }
}
