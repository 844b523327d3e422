/*
 * Describes a blocky four-limbed creature with ears, muzzle and a two-part tail as named parts in
 * a 64 by 48 texture, and animates it each frame from the render state. The constructor looks up
 * the same names that createBodyLayer adds, so renaming a part in only one place makes getChild
 * fail. setupAnim swings arms and legs against each other by walk speed, sways the tail and adds a
 * slight idle turn to head and body.
 */
package com.torlebex.dieren.aapje.client;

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

public final class AapjeModel extends EntityModel<LivingEntityRenderState> {
    /**
     * AapjeClient registers createBodyLayer under this key and AapjeRenderer bakes the
     * constructor's root from it.
     */
    public static final ModelLayerLocation LAYER = new ModelLayerLocation(
        Identifier.fromNamespaceAndPath("torlebex", "aapje"), "main"
    );

    private final ModelPart body;
    private final ModelPart head;
    private final ModelPart armLeft;
    private final ModelPart armRight;
    private final ModelPart legLeft;
    private final ModelPart legRight;
    private final ModelPart tailBase;
    private final ModelPart tailTip;
    private final ModelPart eyeLeft;
    private final ModelPart eyeRight;

    public AapjeModel(ModelPart root) {
        super(root);
        body = root.getChild("body");
        head = root.getChild("head");
        armLeft = root.getChild("arm_left");
        armRight = root.getChild("arm_right");
        legLeft = root.getChild("leg_left");
        legRight = root.getChild("leg_right");
        tailBase = root.getChild("tail_base");
        // tail_tip and the eyes are children of tail_base and head, so they are looked up on those
        // parts and move with them.
        tailTip = tailBase.getChild("tail_tip");
        eyeLeft = head.getChild("eye_left");
        eyeRight = head.getChild("eye_right");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();

        // Offsets are in pixels with y growing downward; the body pivot at y 12.5 puts its box
        // from y 8.0 to 16.5, just below the legs' pivot at 16.0.
        root.addOrReplaceChild("body", CubeListBuilder.create()
                .texOffs(0, 22)
                .addBox(-3.25f, -4.5f, -2.6f, 6.5f, 8.5f, 5.2f),
            PartPose.offset(0.0f, 12.5f, 0.0f));

        // The chest is never stored or rotated, so it keeps this rest pose.
        root.addOrReplaceChild("chest", CubeListBuilder.create()
                .texOffs(24, 22)
                .addBox(-2.9f, -4.0f, -3.0f, 5.8f, 6.5f, 2.2f),
            PartPose.offset(0.0f, 12.7f, -2.5f));

        PartDefinition head = root.addOrReplaceChild("head", CubeListBuilder.create()
                .texOffs(0, 0)
                .addBox(-3.0f, -3.5f, -3.4f, 6.0f, 6.2f, 6.0f)
                .texOffs(24, 0)
                .addBox(-2.15f, -0.7f, -5.0f, 4.3f, 3.0f, 2.0f),
            PartPose.offset(0.0f, 7.3f, -1.2f));
        head.addOrReplaceChild("ear_left", CubeListBuilder.create()
                .texOffs(40, 0)
                .addBox(-1.2f, -2.0f, -0.7f, 2.0f, 3.8f, 1.6f),
            PartPose.offset(-3.0f, -0.7f, -0.2f));
        head.addOrReplaceChild("ear_right", CubeListBuilder.create()
                .texOffs(40, 7)
                .addBox(-0.8f, -2.0f, -0.7f, 2.0f, 3.8f, 1.6f),
            PartPose.offset(3.0f, -0.7f, -0.2f));
        head.addOrReplaceChild("eye_left", CubeListBuilder.create()
                .texOffs(56, 0)
                .addBox(-2.25f, -1.25f, -3.46f, 1.25f, 1.25f, 0.18f),
            PartPose.ZERO);
        head.addOrReplaceChild("eye_right", CubeListBuilder.create()
                .texOffs(56, 0)
                .addBox(1.0f, -1.25f, -3.46f, 1.25f, 1.25f, 0.18f),
            PartPose.ZERO);

        // Left and right arm boxes mirror in x (-1.35 to 1.05 versus -1.05 to 1.35); the shoulder
        // pivot at y 11.3 is what xRot swings around.
        root.addOrReplaceChild("arm_left", CubeListBuilder.create()
                .texOffs(0, 38)
                .addBox(-1.35f, -0.4f, -1.35f, 2.4f, 6.8f, 2.4f)
                .texOffs(10, 38)
                .addBox(-1.15f, 5.8f, -1.5f, 2.1f, 2.2f, 2.8f),
            PartPose.offset(-3.1f, 11.3f, -0.3f));

        root.addOrReplaceChild("arm_right", CubeListBuilder.create()
                .texOffs(0, 38)
                .addBox(-1.05f, -0.4f, -1.35f, 2.4f, 6.8f, 2.4f)
                .texOffs(10, 38)
                .addBox(-0.95f, 5.8f, -1.5f, 2.1f, 2.2f, 2.8f),
            PartPose.offset(3.1f, 11.3f, -0.3f));

        root.addOrReplaceChild("leg_left", CubeListBuilder.create()
                .texOffs(22, 38)
                .addBox(-1.25f, 0.0f, -1.35f, 2.5f, 5.2f, 2.6f)
                .texOffs(32, 38)
                .addBox(-1.55f, 4.6f, -2.0f, 3.1f, 1.8f, 3.8f),
            PartPose.offset(-1.8f, 16.0f, 0.4f));

        root.addOrReplaceChild("leg_right", CubeListBuilder.create()
                .texOffs(22, 38)
                .addBox(-1.25f, 0.0f, -1.35f, 2.5f, 5.2f, 2.6f)
                .texOffs(32, 38)
                .addBox(-1.55f, 4.6f, -2.0f, 3.1f, 1.8f, 3.8f),
            PartPose.offset(1.8f, 16.0f, 0.4f));

        root.addOrReplaceChild("tail_base", CubeListBuilder.create()
                .texOffs(48, 0)
                .addBox(-1.2f, -1.2f, 0.0f, 2.4f, 2.4f, 5.0f),
            PartPose.offset(0.0f, 13.3f, 2.4f));
        // The tip's pivot at z 4.7 sits 0.3 inside the base's 5.0 length, so the joint shows no
        // gap when the tip turns further than the base.
        root.getChild("tail_base").addOrReplaceChild("tail_tip", CubeListBuilder.create()
                .texOffs(48, 8)
                .addBox(-0.85f, -0.85f, 0.0f, 1.7f, 1.7f, 4.5f),
            PartPose.offset(0.0f, 0.0f, 4.7f));

        return LayerDefinition.create(mesh, 64, 48);
    }

    @Override
    public void setupAnim(LivingEntityRenderState state) {
        super.setupAnim(state);

        // Capping speed at 1 keeps limb swing within 0.72 rad.
        float speed = Math.min(state.walkAnimationSpeed, 1.0f);
        // At walkAnimationPos 0 and speed 1, swing is 0.72: left arm 0.72, right arm -0.72, left
        // leg -0.612, right leg 0.612, so each leg moves against the arm on its side.
        float swing = Mth.cos(state.walkAnimationPos * 0.9f) * 0.72f * speed;
        armLeft.xRot = swing;
        armRight.xRot = -swing;
        legLeft.xRot = -swing * 0.85f;
        legRight.xRot = swing * 0.85f;

        // The tail sways at half the limb frequency and the tip turns 1.45 times as far, up to
        // about 0.32 rad; at speed 0 only the fixed xRot tilt remains.
        float tailSwing = Mth.sin(state.walkAnimationPos * 0.45f) * 0.22f * speed;
        tailBase.yRot = tailSwing;
        tailTip.yRot = tailSwing * 1.45f;
        tailBase.xRot = 0.10f;
        tailTip.xRot = 0.16f;

        // Head and body turns depend only on ageInTicks, not on where the entity looks, and stay
        // within 0.025 and 0.018 rad.
        head.yRot = Mth.cos(state.ageInTicks * 0.035f) * 0.025f;
        body.yRot = Mth.sin(state.ageInTicks * 0.025f) * 0.018f;
    }
}
