/*
 * Builds a butterfly-shaped mesh of thorax, abdomen, head, four wings, two antennae and six legs
 * in a 64 by 40 texture, and flaps the wings each frame. Only the four wings are kept as fields;
 * every other part stays in the pose set in createBodyLayer. Flapping is driven by ageInTicks
 * alone, so the wings beat at the same rate whether or not the entity moves.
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

public final class ButterflyModel extends EntityModel<LivingEntityRenderState> {
    public static final ModelLayerLocation LAYER = new ModelLayerLocation(
        Identifier.fromNamespaceAndPath("torlebex", "vlinder"), "main"
    );

    private final ModelPart leftFrontWing;
    private final ModelPart rightFrontWing;
    private final ModelPart leftRearWing;
    private final ModelPart rightRearWing;

    public ButterflyModel(ModelPart root) {
        super(root);
        leftFrontWing = root.getChild("left_front_wing");
        rightFrontWing = root.getChild("right_front_wing");
        leftRearWing = root.getChild("left_rear_wing");
        rightRearWing = root.getChild("right_rear_wing");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();

        root.addOrReplaceChild("thorax", CubeListBuilder.create()
                .texOffs(0, 0)
                .addBox(-1.25f, -1.35f, -2.4f, 2.5f, 2.7f, 4.8f),
            PartPose.offset(0.0f, 0.0f, 0.0f));

        root.addOrReplaceChild("abdomen", CubeListBuilder.create()
                .texOffs(0, 8)
                .addBox(-0.9f, -0.95f, 1.2f, 1.8f, 1.9f, 5.0f),
            PartPose.offset(0.0f, 0.0f, 0.0f));

        root.addOrReplaceChild("head", CubeListBuilder.create()
                .texOffs(16, 0)
                .addBox(-1.05f, -1.0f, -4.0f, 2.1f, 2.0f, 1.8f),
            PartPose.offset(0.0f, 0.0f, 0.0f));

        // Each wing box starts or ends at x 0, so it hinges on an edge at its pivot and zRot
        // swings it like a flap; the rest zRot of 0.12 and 0.10 are the same bases setupAnim adds
        // its flap to.
        root.addOrReplaceChild("left_front_wing", CubeListBuilder.create()
                .texOffs(16, 8)
                .addBox(0.0f, -0.1f, -3.4f, 6.2f, 0.2f, 6.2f),
            PartPose.offsetAndRotation(-0.9f, -0.25f, -0.5f, 0.0f, 0.0f, 0.12f));
        root.addOrReplaceChild("right_front_wing", CubeListBuilder.create()
                .texOffs(16, 16)
                .addBox(-6.2f, -0.1f, -3.4f, 6.2f, 0.2f, 6.2f),
            PartPose.offsetAndRotation(0.9f, -0.25f, -0.5f, 0.0f, 0.0f, -0.12f));

        root.addOrReplaceChild("left_rear_wing", CubeListBuilder.create()
                .texOffs(16, 24)
                .addBox(0.0f, -0.08f, -0.2f, 4.9f, 0.16f, 4.9f),
            PartPose.offsetAndRotation(-0.85f, -0.2f, 1.6f, 0.0f, 0.0f, 0.10f));
        root.addOrReplaceChild("right_rear_wing", CubeListBuilder.create()
                .texOffs(16, 32)
                .addBox(-4.9f, -0.08f, -0.2f, 4.9f, 0.16f, 4.9f),
            PartPose.offsetAndRotation(0.85f, -0.2f, 1.6f, 0.0f, 0.0f, -0.10f));

        root.addOrReplaceChild("antenna_left", CubeListBuilder.create()
                .texOffs(0, 16)
                .addBox(-0.12f, -2.7f, -5.0f, 0.24f, 2.0f, 0.24f),
            PartPose.offsetAndRotation(-0.55f, -0.5f, -3.5f, -0.25f, 0.0f, -0.18f));
        // Both antennae share texture and box; only pivot x and the zRot sign differ.
        root.addOrReplaceChild("antenna_right", CubeListBuilder.create()
                .texOffs(0, 16)
                .addBox(-0.12f, -2.7f, -5.0f, 0.24f, 2.0f, 0.24f),
            PartPose.offsetAndRotation(0.55f, -0.5f, -3.5f, -0.25f, 0.0f, 0.18f));

        // The sign of x picks the side. Left legs, with negative x, splay with zRot -0.38 and
        // right legs with +0.38. The last argument is the pose's xRot, so it tilts the legs
        // forward or back.
        addLeg(root, "left_front_leg", -0.9f, -1.7f, -0.28f);
        addLeg(root, "left_middle_leg", -1.0f, 0.0f, -0.10f);
        addLeg(root, "left_rear_leg", -0.9f, 1.7f, 0.20f);
        addLeg(root, "right_front_leg", 0.9f, -1.7f, 0.28f);
        addLeg(root, "right_middle_leg", 1.0f, 0.0f, 0.10f);
        addLeg(root, "right_rear_leg", 0.9f, 1.7f, -0.20f);

        return LayerDefinition.create(mesh, 64, 40);
    }

    /**
     * An x of exactly 0 or -0.0 gives direction +1, since neither is below 0; each leg's thin
     * 1.9-long box starts at its pivot at y 1.0, so zRot splays it from the inner end.
     */
    private static void addLeg(PartDefinition root, String name, float x, float z, float xRot) {
        float direction = x < 0.0f ? -1.0f : 1.0f;
        root.addOrReplaceChild(name, CubeListBuilder.create()
                .texOffs(0, 19)
                .addBox(0.0f, -0.1f, -0.1f, 1.9f, 0.2f, 0.2f),
            PartPose.offsetAndRotation(x, 1.0f, z, xRot, 0.0f, direction * 0.38f));
    }

    @Override
    public void setupAnim(LivingEntityRenderState state) {
        super.setupAnim(state);
        // The phase advances 2.7 rad per tick, so one full beat takes about 2.3 ticks, and flap
        // ranges from -0.82 to 0.82.
        float flap = Mth.cos(state.ageInTicks * 2.7f) * 0.82f;
        // At flap 0.82 the front angle is 0.94 and the rear 0.10 + 0.6724 = 0.7724; at -0.82 they
        // are -0.70 and -0.5724. Right wings take the negated angles so both sides beat in mirror.
        float frontAngle = 0.12f + flap;
        float rearAngle = 0.10f + flap * 0.82f;
        leftFrontWing.zRot = frontAngle;
        rightFrontWing.zRot = -frontAngle;
        leftRearWing.zRot = rearAngle;
        rightRearWing.zRot = -rearAngle;
    }
}
