/*
 * Builds and animates the deer's model. createBodyLayer describes every cuboid as a direct child
 * of the root, and after the layer is baked the constructor looks up the four legs by those names,
 * so names in both places must match. Each frame setupAnim reads the walk values from the render
 * state and rotates only the legs; every other part keeps its defined pose.
 */
package com.torlebex.dieren.client;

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

public final class DeerModel extends EntityModel<LivingEntityRenderState> {
    /**
     * DeerRenderer passes this same location to bakeLayer, so the definition built by
     * createBodyLayer has to be registered under it.
     */
    public static final ModelLayerLocation LAYER = new ModelLayerLocation(Identifier.fromNamespaceAndPath("torlebex", "hert"), "main");

    /**
     * Only the legs are kept as fields, so the head, antlers, tail and other parts cannot be posed
     * from setupAnim without adding lookups.
     */
    private final ModelPart leftFrontLeg;
    private final ModelPart rightFrontLeg;
    private final ModelPart leftBackLeg;
    private final ModelPart rightBackLeg;

    public DeerModel(ModelPart root) {
        super(root);
        this.leftFrontLeg = root.getChild("left_front_leg");
        this.rightFrontLeg = root.getChild("right_front_leg");
        this.leftBackLeg = root.getChild("left_back_leg");
        this.rightBackLeg = root.getChild("right_back_leg");
    }

    @Override
    public void setupAnim(LivingEntityRenderState state) {
        super.setupAnim(state);
        // 0.6662 sets how far the cycle moves per unit of walk position: a full stride takes
        // 2π/0.6662, about 9.4 units.
        float walkPos = state.walkAnimationPos * 0.6662F;
        // Clamping keeps the swing between 0 and 0.65 radians; at speed 0 the legs hang straight.
        float walkSpeed = Mth.clamp(state.walkAnimationSpeed, 0.0F, 1.0F);
        // Example: at walk position 0 and speed 1, cos is 1, so the left front and right back legs
        // get 0.65 rad and the other pair −0.65 rad.
        float swing = Mth.cos(walkPos) * 0.65F * walkSpeed;

        // Diagonal leg pairs move together.
        this.leftFrontLeg.xRot = swing;
        this.rightBackLeg.xRot = swing;
        this.rightFrontLeg.xRot = -swing;
        this.leftBackLeg.xRot = -swing;
    }

    /**
     * All parts hang straight off the root with absolute offsets, so none inherits another's
     * rotation; turning the head would leave muzzle, ears and antlers in place.
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();

        // Offsets follow the box UV layout of 2×(depth+width) by depth+height pixels: the 11×9×16
        // body fills 54×25 from (0,0), so the chest starts at row 25.
        root.addOrReplaceChild("body", CubeListBuilder.create()
                        .texOffs(0, 0).addBox(-5.5F, -4.5F, -8.0F, 11.0F, 9.0F, 16.0F),
                PartPose.offset(0.0F, 11.5F, 1.0F));

        root.addOrReplaceChild("chest", CubeListBuilder.create()
                        .texOffs(0, 25).addBox(-4.5F, -5.5F, -4.0F, 9.0F, 11.0F, 7.0F),
                PartPose.offset(0.0F, 10.5F, -8.0F));

        root.addOrReplaceChild("neck", CubeListBuilder.create()
                        .texOffs(32, 25).addBox(-3.2F, -7.0F, -3.2F, 6.4F, 10.0F, 6.4F),
                PartPose.offset(0.0F, 6.0F, -10.0F));

        root.addOrReplaceChild("head", CubeListBuilder.create()
                        .texOffs(0, 43).addBox(-3.7F, -3.8F, -5.5F, 7.4F, 7.0F, 8.5F),
                PartPose.offset(0.0F, 0.0F, -14.0F));


        root.addOrReplaceChild("muzzle", CubeListBuilder.create()
                        .texOffs(32, 43).addBox(-2.4F, -1.9F, -3.0F, 4.8F, 3.8F, 4.5F),
                PartPose.offset(0.0F, 1.0F, -18.0F));

        root.addOrReplaceChild("ear_left", CubeListBuilder.create()
                        .texOffs(50, 25).addBox(-1.5F, -0.8F, -1.0F, 3.0F, 1.6F, 3.5F),
                PartPose.offset(-3.0F, -2.5F, -14.0F));

        root.addOrReplaceChild("ear_right", CubeListBuilder.create()
                        .texOffs(50, 30).addBox(-1.5F, -0.8F, -1.0F, 3.0F, 1.6F, 3.5F),
                PartPose.offset(3.0F, -2.5F, -14.0F));

        // antler_right mirrors the prongs, so on both antlers the higher prong (top at −6.0)
        // points away from the centre.
        root.addOrReplaceChild("antler_left", CubeListBuilder.create()
                        .texOffs(48, 0).addBox(-0.7F, -7.0F, -0.7F, 1.4F, 7.0F, 1.4F)
                        .texOffs(54, 0).addBox(-2.2F, -6.0F, -0.7F, 1.5F, 1.3F, 1.3F)
                        .texOffs(54, 4).addBox(0.7F, -4.2F, -0.7F, 1.5F, 1.3F, 1.3F),
                PartPose.offset(-2.2F, -2.0F, -14.0F));

        root.addOrReplaceChild("antler_right", CubeListBuilder.create()
                        .texOffs(48, 12).addBox(-0.7F, -7.0F, -0.7F, 1.4F, 7.0F, 1.4F)
                        .texOffs(54, 8).addBox(-2.2F, -4.2F, -0.7F, 1.5F, 1.3F, 1.3F)
                        .texOffs(54, 12).addBox(0.7F, -6.0F, -0.7F, 1.5F, 1.3F, 1.3F),
                PartPose.offset(2.2F, -2.0F, -14.0F));

        root.addOrReplaceChild("tail", CubeListBuilder.create()
                        .texOffs(0, 57).addBox(-1.2F, -1.2F, -1.0F, 2.4F, 2.4F, 5.0F),
                PartPose.offset(0.0F, 9.0F, 10.0F));

        // Leg boxes start at the pivot and extend 9.5 down, so the swing turns each leg from its
        // top, spanning y 15 to 24.5 at rest.
        root.addOrReplaceChild("left_front_leg", CubeListBuilder.create()
                        .texOffs(18, 57).addBox(-1.35F, 0.0F, -1.35F, 2.7F, 9.5F, 2.7F),
                PartPose.offset(-3.0F, 15.0F, -5.0F));

        root.addOrReplaceChild("right_front_leg", CubeListBuilder.create()
                        .texOffs(29, 57).addBox(-1.35F, 0.0F, -1.35F, 2.7F, 9.5F, 2.7F),
                PartPose.offset(3.0F, 15.0F, -5.0F));

        root.addOrReplaceChild("left_back_leg", CubeListBuilder.create()
                        .texOffs(40, 57).addBox(-1.35F, 0.0F, -1.35F, 2.7F, 9.5F, 2.7F),
                PartPose.offset(-3.0F, 15.0F, 6.0F));

        root.addOrReplaceChild("right_back_leg", CubeListBuilder.create()
                        .texOffs(51, 57).addBox(-1.35F, 0.0F, -1.35F, 2.7F, 9.5F, 2.7F),
                PartPose.offset(3.0F, 15.0F, 6.0F));

        return LayerDefinition.create(mesh, 64, 80);
    }
}
