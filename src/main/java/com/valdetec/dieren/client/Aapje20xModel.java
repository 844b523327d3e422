/*
 * Defines the geometry and animation of a small tailed biped model on a 64 by 48 texture.
 * createBodyLayer builds the mesh: body, chest, head with snout, two ears, two arms with hands,
 * two legs with feet, and a two-segment tail. The constructor then looks up the parts it animates
 * by those same names. Each frame, setupAnim swings the limbs and tail by walk state and adds a
 * slow idle sway by age.
 */
package com.valdetec.dieren.client;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.util.Mth;

public final class Aapje20xModel extends EntityModel<LivingEntityRenderState> {
    private final ModelPart body;
    private final ModelPart head;
    private final ModelPart armLeft;
    private final ModelPart armRight;
    private final ModelPart legLeft;
    private final ModelPart legRight;
    private final ModelPart tailBase;
    private final ModelPart tailTip;

    /**
     * The names here must match those given in createBodyLayer. tail_tip is a child of tail_base,
     * so it is looked up from tailBase and inherits its rotation.
     */
    public Aapje20xModel(ModelPart root) {
        super(root);
        this.body = root.getChild("body");
        this.head = root.getChild("head");
        this.armLeft = root.getChild("arm_left");
        this.armRight = root.getChild("arm_right");
        this.legLeft = root.getChild("leg_left");
        this.legRight = root.getChild("leg_right");
        this.tailBase = root.getChild("tail_base");
        this.tailTip = tailBase.getChild("tail_tip");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();

        // Pivot at y 12.5 with the box from -4.5 to +4.0 places the body between y 8.0 and 16.5.
        root.addOrReplaceChild("body", CubeListBuilder.create()
                .texOffs(0, 22).addBox(-3.25F, -4.5F, -2.6F, 6.5F, 8.5F, 5.2F),
                PartPose.offset(0.0F, 12.5F, 0.0F));
        // Chest and ears are not kept as fields; they stay in their default pose.
        root.addOrReplaceChild("chest", CubeListBuilder.create()
                .texOffs(24, 22).addBox(-2.9F, -4.0F, -3.0F, 5.8F, 6.5F, 2.2F),
                PartPose.offset(0.0F, 12.7F, -2.5F));

        // The second box sits in front of the head, from z -5.0 to -3.0, as a snout.
        root.addOrReplaceChild("head", CubeListBuilder.create()
                .texOffs(0, 0).addBox(-3.0F, -3.5F, -3.4F, 6.0F, 6.2F, 6.0F)
                .texOffs(24, 0).addBox(-2.15F, -0.7F, -5.0F, 4.3F, 3.0F, 2.0F),
                PartPose.offset(0.0F, 7.3F, -1.2F));

        // Each ear box is offset so that it extends 1.2 outward past its pivot, keeping the two
        // sides symmetric.
        root.addOrReplaceChild("ear_left", CubeListBuilder.create()
                .texOffs(40, 0).addBox(-1.2F, -1.8F, -0.8F, 1.8F, 3.2F, 1.5F),
                PartPose.offset(-3.0F, 6.6F, -1.0F));
        root.addOrReplaceChild("ear_right", CubeListBuilder.create()
                .texOffs(40, 7).addBox(-0.6F, -1.8F, -0.8F, 1.8F, 3.2F, 1.5F),
                PartPose.offset(3.0F, 6.6F, -1.0F));

        // Arms pivot at the shoulder at y 11.3. The hand box starts at 5.8, so it overlaps the
        // 6.8-long arm and ends at 8.0.
        root.addOrReplaceChild("arm_left", CubeListBuilder.create()
                .texOffs(0, 38).addBox(-1.35F, -0.4F, -1.35F, 2.4F, 6.8F, 2.4F)
                .texOffs(10, 38).addBox(-1.15F, 5.8F, -1.5F, 2.1F, 2.2F, 2.8F),
                PartPose.offset(-3.1F, 11.3F, -0.3F));
        root.addOrReplaceChild("arm_right", CubeListBuilder.create()
                .texOffs(0, 38).addBox(-1.05F, -0.4F, -1.35F, 2.4F, 6.8F, 2.4F)
                .texOffs(10, 38).addBox(-0.95F, 5.8F, -1.5F, 2.1F, 2.2F, 2.8F),
                PartPose.offset(3.1F, 11.3F, -0.3F));

        // Legs pivot at the hip at y 16.0. The foot spans 4.6 to 6.4, reaching y 22.4 in model
        // space.
        root.addOrReplaceChild("leg_left", CubeListBuilder.create()
                .texOffs(22, 38).addBox(-1.25F, 0.0F, -1.35F, 2.5F, 5.2F, 2.6F)
                .texOffs(32, 38).addBox(-1.55F, 4.6F, -2.0F, 3.1F, 1.8F, 3.8F),
                PartPose.offset(-1.8F, 16.0F, 0.4F));
        root.addOrReplaceChild("leg_right", CubeListBuilder.create()
                .texOffs(22, 38).addBox(-1.25F, 0.0F, -1.35F, 2.5F, 5.2F, 2.6F)
                .texOffs(32, 38).addBox(-1.55F, 4.6F, -2.0F, 3.1F, 1.8F, 3.8F),
                PartPose.offset(1.8F, 16.0F, 0.4F));

        // The tail root sits at the back of the body at z 2.4, and its box runs toward +z.
        PartDefinition tail = root.addOrReplaceChild("tail_base", CubeListBuilder.create()
                .texOffs(48, 0).addBox(-1.2F, -1.2F, 0.0F, 2.4F, 2.4F, 5.0F),
                PartPose.offset(0.0F, 13.3F, 2.4F));
        // Offset 4.7 along z starts the tip near the end of the base's 5.0-long box, overlapping it
        // by 0.3.
        tail.addOrReplaceChild("tail_tip", CubeListBuilder.create()
                .texOffs(48, 8).addBox(-0.85F, -0.85F, 0.0F, 1.7F, 1.7F, 4.5F),
                PartPose.offset(0.0F, 0.0F, 4.7F));

        // The 64 by 48 size must match the texture image, and every texOffs above must fall inside
        // it.
        return LayerDefinition.create(mesh, 64, 48);
    }

    @Override
    public void setupAnim(LivingEntityRenderState state) {
        // The superclass call resets every part to its default pose, so rotations set below do not
        // carry over between frames.
        super.setupAnim(state);

        // Clamping at 1 caps the swing, so faster movement does not overswing the limbs.
        float speed = Math.min(state.walkAnimationSpeed, 1.0F);
        // Opposite arms and legs move in counter-phase. At full speed and pos 0, swing is 0.72,
        // which gives the left arm 0.72, the right arm -0.72, the left leg -0.612 and the right
        // leg 0.612.
        float swing = Mth.cos(state.walkAnimationPos * 0.9F) * 0.72F * speed;
        armLeft.xRot = swing;
        armRight.xRot = -swing;
        legLeft.xRot = -swing * 0.85F;
        legRight.xRot = swing * 0.85F;

        // The tail wags at half the limb frequency. Because the tip is a child, its yaw relative
        // to the body is 2.45 times tailSwing, at most about 0.54.
        float tailSwing = Mth.sin(state.walkAnimationPos * 0.45F) * 0.22F * speed;
        tailBase.yRot = tailSwing;
        tailTip.yRot = tailSwing * 1.45F;
        // The pitch is fixed and reapplied every frame, whatever the movement.
        tailBase.xRot = 0.1F;
        tailTip.xRot = 0.16F;

        // The idle sway depends only on age, so it runs while standing still. Head period is about
        // 180 ticks and body period about 251 ticks.
        head.yRot = Mth.cos(state.ageInTicks * 0.035F) * 0.025F;
        body.yRot = Mth.sin(state.ageInTicks * 0.025F) * 0.018F;
    }
}
