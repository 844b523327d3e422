package com.torlebex.dieren.poolvos.client;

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

/**
 * Small four-legged arctic fox: body, head with snout and ears, four legs and a bushy tail.
 */
public final class PoolvosModel extends EntityModel<LivingEntityRenderState> {
    public static final ModelLayerLocation LAYER =
            new ModelLayerLocation(Identifier.fromNamespaceAndPath("torlebex", "poolvos"), "main");

    /**
     * Body, snout and ears have no field: the body is never posed, and snout and ears move with
     * the head.
     */
    private final ModelPart head;
    private final ModelPart frontLeft;
    private final ModelPart frontRight;
    private final ModelPart backLeft;
    private final ModelPart backRight;
    private final ModelPart tail;

    /**
     * Child names must match the names used in createBodyLayer.
     */
    public PoolvosModel(ModelPart root) {
        super(root);
        this.head = root.getChild("head");
        this.frontLeft = root.getChild("front_left_leg");
        this.frontRight = root.getChild("front_right_leg");
        this.backLeft = root.getChild("back_left_leg");
        this.backRight = root.getChild("back_right_leg");
        this.tail = root.getChild("tail");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();

        // The body spans y 12 to 18, so the 6-tall legs hung at y 18 reach the ground at 24.
        root.addOrReplaceChild("body", CubeListBuilder.create()
                        .texOffs(0, 0).addBox(-3.0F, -3.0F, -6.0F, 6.0F, 6.0F, 12.0F),
                PartPose.offset(0.0F, 15.0F, 0.0F));

        // Snout and ears hang from the head, so they turn with it.
        PartDefinition head = root.addOrReplaceChild("head", CubeListBuilder.create()
                        .texOffs(0, 18).addBox(-3.0F, -3.0F, -5.0F, 6.0F, 6.0F, 5.0F),
                PartPose.offset(0.0F, 13.0F, -6.0F));
        // The box spans z -8 to -5, which puts it right against the head's front face at z -5. At
        // y 0 to 2 it covers the lower half of the head.
        head.addOrReplaceChild("snout", CubeListBuilder.create()
                        .texOffs(36, 0).addBox(-1.5F, 0.0F, -8.0F, 3.0F, 2.0F, 3.0F),
                PartPose.ZERO);
        // At y -5 to -3, each ear sits right on the head's top face at y -3.
        head.addOrReplaceChild("left_ear", CubeListBuilder.create()
                        .texOffs(36, 5).addBox(-3.0F, -5.0F, -3.0F, 2.0F, 2.0F, 1.0F),
                PartPose.ZERO);
        head.addOrReplaceChild("right_ear", CubeListBuilder.create()
                        .texOffs(42, 5).addBox(1.0F, -5.0F, -3.0F, 2.0F, 2.0F, 1.0F),
                PartPose.ZERO);

        // As on the lynx, left legs sit at +x and right legs at -x, sharing one texture region.
        root.addOrReplaceChild("front_left_leg", leg(), PartPose.offset(2.0F, 18.0F, -4.0F));
        // Front legs sit at z -4 and back legs at z 4.5, both inside the body's z range of -6 to
        // 6.
        root.addOrReplaceChild("front_right_leg", leg(), PartPose.offset(-2.0F, 18.0F, -4.0F));
        root.addOrReplaceChild("back_left_leg", leg(), PartPose.offset(2.0F, 18.0F, 4.5F));
        root.addOrReplaceChild("back_right_leg", leg(), PartPose.offset(-2.0F, 18.0F, 4.5F));

        // The tail starts at the body's back face (z 6) with a fixed tilt of 0.35 rad.
        root.addOrReplaceChild("tail", CubeListBuilder.create()
                        .texOffs(22, 18).addBox(-1.5F, -1.5F, 0.0F, 3.0F, 3.0F, 8.0F),
                PartPose.offsetAndRotation(0.0F, 14.0F, 6.0F, 0.35F, 0.0F, 0.0F));

        // All texOffs regions fit inside this 64x32 texture.
        return LayerDefinition.create(mesh, 64, 32);
    }

    private static CubeListBuilder leg() {
        // A 2x6x2 box takes 8x8 texels, so the region is 48-56 by 0-8. The widest other region is
        // the body at 0-36 by 0-18.
        return CubeListBuilder.create().texOffs(48, 0).addBox(-1.0F, 0.0F, -1.0F, 2.0F, 6.0F, 2.0F);
    }

    @Override
    public void setupAnim(LivingEntityRenderState state) {
        // This resets every part to its baked pose first, so last frame's rotations do not add up.
        // The tail's 0.35 xRot is restored this way.
        super.setupAnim(state);

        // A quick trot: diagonal legs share a sign, and the speed is capped at 1 so the swing
        // stays within 0.8 rad.
        float swing = Mth.cos(state.walkAnimationPos * 0.9F) * 0.8F * Math.min(state.walkAnimationSpeed, 1.0F);
        this.frontLeft.xRot = swing;
        this.frontRight.xRot = -swing;
        this.backLeft.xRot = -swing;
        this.backRight.xRot = swing;

        // The head follows the look angles, given in degrees.
        this.head.yRot = state.yRot * Mth.DEG_TO_RAD;
        this.head.xRot = state.xRot * Mth.DEG_TO_RAD;

        // Idle tail sway on age, so it goes on at rest; the baked tilt stays.
        this.tail.yRot = Mth.sin(state.ageInTicks * 0.12F) * 0.2F;
    }
}
