/*
 * Builds the lynx's box mesh and animates it every frame. createBodyLayer adds every part as a
 * direct child of the root on a 64 by 64 texture. The constructor then looks up the legs and tail
 * by the same names, so renaming a part in one place breaks the other. setupAnim moves only those
 * five parts: it swings the legs in diagonal pairs from walk data and sways the tail with the
 * entity's age.
 */
package com.torlebex.dieren.lynx.client;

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

public final class LynxModel extends EntityModel<LivingEntityRenderState> {
    /**
     * Uses the same id as the entity type, and the "main" layer name tells the two apart.
     */
    public static final ModelLayerLocation LAYER =
            new ModelLayerLocation(Identifier.fromNamespaceAndPath("torlebex", "lynx"), "main");

    private final ModelPart frontLeft;
    private final ModelPart frontRight;
    private final ModelPart backLeft;
    private final ModelPart backRight;
    private final ModelPart tail;

    /**
     * Each name passed to getChild must match a part added in createBodyLayer.
     */
    public LynxModel(ModelPart root) {
        super(root);
        this.frontLeft = root.getChild("front_left_leg");
        this.frontRight = root.getChild("front_right_leg");
        this.backLeft = root.getChild("back_left_leg");
        this.backRight = root.getChild("back_right_leg");
        this.tail = root.getChild("tail");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();

        // Offsets and box sizes are in model units of 1/16 block, with y growing downward.
        root.addOrReplaceChild("body", CubeListBuilder.create()
                        .texOffs(0, 20).addBox(-5.5F, -5.0F, -9.5F, 11.0F, 10.0F, 19.0F),
                PartPose.offset(0.0F, 13.0F, 0.0F));

        root.addOrReplaceChild("chest", CubeListBuilder.create()
                        .texOffs(0, 0).addBox(-4.75F, -5.5F, -8.0F, 9.5F, 10.0F, 9.0F),
                PartPose.offset(0.0F, 13.0F, -6.5F));

        root.addOrReplaceChild("neck", CubeListBuilder.create()
                        .texOffs(32, 0).addBox(-4.0F, -5.5F, -4.0F, 8.0F, 9.0F, 8.0F),
                PartPose.offset(0.0F, 13.0F, -9.0F));

        root.addOrReplaceChild("head", CubeListBuilder.create()
                        .texOffs(0, 48).addBox(-4.5F, -5.5F, -7.0F, 9.0F, 8.0F, 8.0F)
                        .texOffs(30, 48).addBox(-2.5F, -2.5F, -10.0F, 5.0F, 3.5F, 3.5F),
                PartPose.offset(0.0F, 13.0F, -11.0F));

        // The eyes are root parts, not children of the head. The head's main box has its front
        // face at z = -11 - 7 = -18, and the eye box spans -18.2 to -17.9, so it straddles that
        // face.
        root.addOrReplaceChild("left_eye", CubeListBuilder.create()
                        .texOffs(58, 0).addBox(-1.0F, -1.0F, -0.15F, 2.0F, 2.0F, 0.3F),
                PartPose.offset(-2.35F, 10.5F, -18.05F));

        root.addOrReplaceChild("right_eye", CubeListBuilder.create()
                        .texOffs(58, 0).addBox(-1.0F, -1.0F, -0.15F, 2.0F, 2.0F, 0.3F),
                PartPose.offset(2.35F, 10.5F, -18.05F));

        root.addOrReplaceChild("left_ear", CubeListBuilder.create()
                        .texOffs(40, 40).addBox(-3.0F, -4.0F, -2.0F, 3.0F, 5.0F, 3.0F),
                PartPose.offset(-3.0F, 9.0F, -12.0F));

        root.addOrReplaceChild("right_ear", CubeListBuilder.create()
                        .texOffs(40, 47).addBox(0.0F, -4.0F, -2.0F, 3.0F, 5.0F, 3.0F),
                PartPose.offset(3.0F, 9.0F, -12.0F));

        // All four legs share UV origin (48, 0) and so draw the same texture region. Left legs sit
        // at x = +3.5 and right legs at -3.5.
        root.addOrReplaceChild("front_left_leg", leg(48, 0), PartPose.offset(3.5F, 17.0F, -6.5F));
        root.addOrReplaceChild("front_right_leg", leg(48, 0), PartPose.offset(-3.5F, 17.0F, -6.5F));
        root.addOrReplaceChild("back_left_leg", leg(48, 0), PartPose.offset(3.5F, 17.0F, 6.5F));
        root.addOrReplaceChild("back_right_leg", leg(48, 0), PartPose.offset(-3.5F, 17.0F, 6.5F));

        root.addOrReplaceChild("tail", CubeListBuilder.create()
                        .texOffs(40, 20).addBox(-2.0F, -2.0F, -1.0F, 4.0F, 4.0F, 8.0F)
                        .texOffs(48, 32).addBox(-1.5F, -1.5F, 6.0F, 3.0F, 3.0F, 4.0F),
                PartPose.offset(0.0F, 13.0F, 8.5F));

        // The texOffs values above are read against this 64 by 64 texture size.
        return LayerDefinition.create(mesh, 64, 64);
    }

    /**
     * Two boxes per leg: an 8.5-tall upper leg and a wider paw whose UV starts 12 rows lower at v +
     * 12, below the upper leg's 11.7 rows.
     */
    private static CubeListBuilder leg(int u, int v) {
        return CubeListBuilder.create()
                .texOffs(u, v).addBox(-1.6F, -0.5F, -1.6F, 3.2F, 8.5F, 3.2F)
                .texOffs(u, v + 12).addBox(-1.8F, 7.0F, -2.1F, 3.6F, 2.5F, 3.7F);
    }

    @Override
    public void setupAnim(LivingEntityRenderState state) {
        super.setupAnim(state);

        // Clamping speed to 1 caps the amplitude at 0.72 radians. For example, speed 0.5 at a
        // cosine peak gives 0.72 × 0.5 = 0.36 radians.
        float swing = Mth.cos(state.walkAnimationPos * 0.75F) * 0.72F * Math.min(state.walkAnimationSpeed, 1.0F);
        // Front-left pairs with back-right, and front-right with back-left, so diagonal legs move
        // together.
        this.frontLeft.xRot = swing;
        this.frontRight.xRot = -swing;
        this.backLeft.xRot = -swing;
        this.backRight.xRot = swing;

        // Sways ±0.12 radians, one cycle about every 2π / 0.1 ≈ 63 ticks.
        this.tail.yRot = Mth.cos(state.ageInTicks * 0.1F) * 0.12F;
    }
}
