/*
 * Builds and animates the client model of the heartwarden mob. createBodyLayer describes a mesh
 * for a 128 by 128 texture, made of six top-level parts (body, head, two arms, two legs) with
 * decorative children hung on them. The constructor looks those six up from the baked root, and
 * setupAnim rotates them each frame from the walk and head fields of the render state. Children
 * are never rotated themselves; they move only with their parent. Offsets are in model pixels,
 * with y growing downward and the face on the negative-z side.
 */
package com.tallenix.client;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.util.Mth;

public final class HeartwardenModel extends EntityModel<LivingEntityRenderState> {
    /**
     * HeartwardenClient registers createBodyLayer under this key and the renderer bakes its root
     * from it, so both must use this same value.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
            Identifier.fromNamespaceAndPath("tallenix", "heartwarden"),
            "main"
    );

    private final ModelPart body;
    private final ModelPart head;
    private final ModelPart leftArm;
    private final ModelPart rightArm;
    private final ModelPart leftLeg;
    private final ModelPart rightLeg;

    /**
     * Only the six parts that setupAnim rotates are kept; getChild finds them by the names used in
     * createBodyLayer, so renaming one there alone breaks construction.
     */
    public HeartwardenModel(ModelPart root) {
        super(root);
        this.body = root.getChild("body");
        this.head = root.getChild("head");
        this.leftArm = root.getChild("left_arm");
        this.rightArm = root.getChild("right_arm");
        this.leftLeg = root.getChild("left_leg");
        this.rightLeg = root.getChild("right_leg");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();

        // Body pivot sits 9 pixels down; the torso box spans local y -9 to 9 and the lower box 7
        // to 12, so the two overlap by 2.
        PartDefinition body = root.addOrReplaceChild("body",
                CubeListBuilder.create()
                        .texOffs(0, 20).addBox(-6.0f, -9.0f, -3.5f, 12.0f, 18.0f, 7.0f)
                        .texOffs(0, 46).addBox(-5.0f, 7.0f, -4.0f, 10.0f, 5.0f, 8.0f),
                PartPose.offset(0.0f, 9.0f, 0.0f));

        body.addOrReplaceChild("neck",
                CubeListBuilder.create().texOffs(38, 0).addBox(-3.0f, -4.0f, -2.5f, 6.0f, 5.0f, 5.0f),
                PartPose.offset(0.0f, -9.0f, 0.0f));

        body.addOrReplaceChild("left_shoulder",
                CubeListBuilder.create().texOffs(40, 20).addBox(-3.0f, -3.0f, -3.0f, 6.0f, 6.0f, 6.0f),
                PartPose.offset(7.0f, -6.0f, 0.0f));
        body.addOrReplaceChild("right_shoulder",
                CubeListBuilder.create().texOffs(40, 20).addBox(-3.0f, -3.0f, -3.0f, 6.0f, 6.0f, 6.0f),
                PartPose.offset(-7.0f, -6.0f, 0.0f));

        // All heart pieces sample texture offset 96,16 and are body children, so they tilt with
        // the sway set on body.xRot.
        body.addOrReplaceChild("heart_left",
                CubeListBuilder.create().texOffs(96, 16).addBox(-3.0f, -3.0f, -4.9f, 5.0f, 5.0f, 1.8f),
                PartPose.offset(-2.1f, -2.2f, 0.0f));
        body.addOrReplaceChild("heart_right",
                CubeListBuilder.create().texOffs(96, 16).addBox(-2.0f, -3.0f, -4.9f, 5.0f, 5.0f, 1.8f),
                PartPose.offset(2.1f, -2.2f, 0.0f));
        body.addOrReplaceChild("heart_center",
                CubeListBuilder.create().texOffs(96, 16).addBox(-3.0f, -1.5f, -5.15f, 6.0f, 6.0f, 2.0f),
                PartPose.offset(0.0f, -1.0f, 0.0f));
        body.addOrReplaceChild("heart_point",
                CubeListBuilder.create().texOffs(96, 16).addBox(-1.8f, 1.0f, -5.0f, 3.6f, 4.5f, 1.8f),
                PartPose.offset(0.0f, 2.0f, 0.0f));
        // CubeDeformation 0.08 grows the box by 0.08 on every side, putting its front face at z
        // -5.53, in front of heart_center's -5.15, so it shows over the heart.
        body.addOrReplaceChild("heart_glow_core",
                CubeListBuilder.create().texOffs(112, 16).addBox(-2.0f, -2.0f, -5.45f, 4.0f, 4.0f, 1.2f, new CubeDeformation(0.08f)),
                PartPose.offset(0.0f, -0.3f, 0.0f));

        // y = -5 + 4i gives rib rows at -5, -1 and 3; the pose is zero, so the box origin alone
        // places each rib, and the index in the name keeps addOrReplaceChild from replacing the
        // previous row.
        for (int i = 0; i < 3; i++) {
            float y = -5.0f + i * 4.0f;
            body.addOrReplaceChild("rib_left_" + i,
                    CubeListBuilder.create().texOffs(48, 58).addBox(-7.0f, y, -4.2f, 3.0f, 2.0f, 2.0f),
                    PartPose.offset(0.0f, 0.0f, 0.0f));
            body.addOrReplaceChild("rib_right_" + i,
                    CubeListBuilder.create().texOffs(48, 58).addBox(4.0f, y, -4.2f, 3.0f, 2.0f, 2.0f),
                    PartPose.offset(0.0f, 0.0f, 0.0f));
        }

        // Head is a root child rather than a body child, so the body sway does not tilt it;
        // setupAnim turns it about this pivot at y -7.
        PartDefinition head = root.addOrReplaceChild("head",
                CubeListBuilder.create().texOffs(0, 0).addBox(-5.0f, -5.0f, -4.5f, 10.0f, 9.0f, 9.0f),
                PartPose.offset(0.0f, -7.0f, 0.0f));

        head.addOrReplaceChild("heart_crown_left",
                CubeListBuilder.create().texOffs(20, 0).addBox(-5.0f, -7.0f, -4.0f, 5.0f, 5.0f, 8.0f),
                PartPose.offset(-2.0f, 0.0f, 0.0f));
        head.addOrReplaceChild("heart_crown_right",
                CubeListBuilder.create().texOffs(20, 0).addBox(0.0f, -7.0f, -4.0f, 5.0f, 5.0f, 8.0f),
                PartPose.offset(2.0f, 0.0f, 0.0f));
        head.addOrReplaceChild("heart_tip",
                CubeListBuilder.create().texOffs(38, 8).addBox(-3.0f, 2.0f, -4.8f, 6.0f, 5.0f, 8.0f),
                PartPose.offset(0.0f, 0.0f, 0.0f));
        head.addOrReplaceChild("face",
                CubeListBuilder.create().texOffs(0, 0).addBox(-4.0f, -2.0f, -5.0f, 8.0f, 6.0f, 2.0f),
                PartPose.offset(0.0f, 0.0f, 0.0f));
        // Eyes at z -5.8 stand 0.8 in front of the face box's front at -5, so they show over it.
        head.addOrReplaceChild("eye_left",
                CubeListBuilder.create().texOffs(50, 0).addBox(-3.5f, -1.0f, -5.8f, 2.0f, 2.0f, 1.0f),
                PartPose.offset(0.0f, 0.0f, 0.0f));
        head.addOrReplaceChild("eye_right",
                CubeListBuilder.create().texOffs(50, 0).addBox(1.5f, -1.0f, -5.8f, 2.0f, 2.0f, 1.0f),
                PartPose.offset(0.0f, 0.0f, 0.0f));

        // Forearm (offset 7) and hand (offset 15) are children of the upper arm, so each arm
        // swings as one rigid piece about its shoulder pivot with no elbow bend.
        PartDefinition leftArm = root.addOrReplaceChild("left_arm",
                CubeListBuilder.create().texOffs(52, 20).addBox(-2.5f, -1.0f, -2.5f, 5.0f, 9.0f, 5.0f),
                PartPose.offset(8.0f, -2.0f, 0.0f));
        leftArm.addOrReplaceChild("left_forearm",
                CubeListBuilder.create().texOffs(52, 34).addBox(-2.5f, 0.0f, -2.5f, 5.0f, 9.0f, 5.0f),
                PartPose.offset(0.0f, 7.0f, 0.0f));
        leftArm.addOrReplaceChild("left_hand",
                CubeListBuilder.create().texOffs(52, 48).addBox(-3.0f, 0.0f, -3.0f, 6.0f, 5.0f, 6.0f),
                PartPose.offset(0.0f, 15.0f, 0.0f));

        PartDefinition rightArm = root.addOrReplaceChild("right_arm",
                CubeListBuilder.create().texOffs(52, 20).addBox(-2.5f, -1.0f, -2.5f, 5.0f, 9.0f, 5.0f),
                PartPose.offset(-8.0f, -2.0f, 0.0f));
        rightArm.addOrReplaceChild("right_forearm",
                CubeListBuilder.create().texOffs(52, 34).addBox(-2.5f, 0.0f, -2.5f, 5.0f, 9.0f, 5.0f),
                PartPose.offset(0.0f, 7.0f, 0.0f));
        rightArm.addOrReplaceChild("right_hand",
                CubeListBuilder.create().texOffs(52, 48).addBox(-3.0f, 0.0f, -3.0f, 6.0f, 5.0f, 6.0f),
                PartPose.offset(0.0f, 15.0f, 0.0f));

        // Links hang every 3 pixels below each hand; tilts alternate 0 and 0.55 radians, starting
        // at 0 on the left and 0.55 on the right, so the two chains are out of step.
        addChainLink(leftArm, "chain_l1", 0.0f, 15.0f, -3.3f, 0.00f);
        addChainLink(leftArm, "chain_l2", 0.0f, 18.0f, -3.0f, 0.55f);
        addChainLink(leftArm, "chain_l3", 0.0f, 21.0f, -2.7f, 0.00f);
        addChainLink(rightArm, "chain_r1", 0.0f, 15.0f, -3.3f, 0.55f);
        addChainLink(rightArm, "chain_r2", 0.0f, 18.0f, -3.0f, 0.00f);
        addChainLink(rightArm, "chain_r3", 0.0f, 21.0f, -2.7f, 0.55f);

        // Shin and foot are children, so each leg swings whole about its hip at y 7; the foot's z
        // offset of -0.8 sets it slightly forward.
        PartDefinition leftLeg = root.addOrReplaceChild("left_leg",
                CubeListBuilder.create().texOffs(0, 70).addBox(-2.8f, 0.0f, -2.8f, 5.6f, 8.0f, 5.6f),
                PartPose.offset(3.0f, 7.0f, 0.0f));
        leftLeg.addOrReplaceChild("left_shin",
                CubeListBuilder.create().texOffs(16, 70).addBox(-2.5f, 0.0f, -2.5f, 5.0f, 8.0f, 5.0f),
                PartPose.offset(0.0f, 7.0f, 0.0f));
        leftLeg.addOrReplaceChild("left_foot",
                CubeListBuilder.create().texOffs(32, 70).addBox(-3.0f, 0.0f, -4.0f, 6.0f, 3.0f, 8.0f),
                PartPose.offset(0.0f, 14.0f, -0.8f));

        PartDefinition rightLeg = root.addOrReplaceChild("right_leg",
                CubeListBuilder.create().texOffs(0, 70).addBox(-2.8f, 0.0f, -2.8f, 5.6f, 8.0f, 5.6f),
                PartPose.offset(-3.0f, 7.0f, 0.0f));
        rightLeg.addOrReplaceChild("right_shin",
                CubeListBuilder.create().texOffs(16, 70).addBox(-2.5f, 0.0f, -2.5f, 5.0f, 8.0f, 5.0f),
                PartPose.offset(0.0f, 7.0f, 0.0f));
        rightLeg.addOrReplaceChild("right_foot",
                CubeListBuilder.create().texOffs(32, 70).addBox(-3.0f, 0.0f, -4.0f, 6.0f, 3.0f, 8.0f),
                PartPose.offset(0.0f, 14.0f, -0.8f));

        // UVs are worked out against a 128 by 128 texture, so every texOffs above must keep its
        // box within that area.
        return LayerDefinition.create(mesh, 128, 128);
    }

    /**
     * Adds an empty pivot tilted by rotation about both x and z, with four 0.7-thick bars forming
     * a 4.4-wide square frame: top y -2.2 to -1.5, bottom 1.5 to 2.2, sides at x -2.2 and 1.5
     * spanning between them. A repeated name on one parent replaces the earlier link.
     */
    private static void addChainLink(PartDefinition parent, String name, float x, float y, float z, float rotation) {
        PartDefinition link = parent.addOrReplaceChild(name,
                CubeListBuilder.create(),
                PartPose.offsetAndRotation(x, y, z, rotation, 0.0f, rotation));
        link.addOrReplaceChild("top",
                CubeListBuilder.create().texOffs(80, 0).addBox(-2.2f, -2.2f, -0.35f, 4.4f, 0.7f, 0.7f),
                PartPose.ZERO);
        link.addOrReplaceChild("bottom",
                CubeListBuilder.create().texOffs(80, 0).addBox(-2.2f, 1.5f, -0.35f, 4.4f, 0.7f, 0.7f),
                PartPose.ZERO);
        link.addOrReplaceChild("left",
                CubeListBuilder.create().texOffs(80, 0).addBox(-2.2f, -1.5f, -0.35f, 0.7f, 3.0f, 0.7f),
                PartPose.ZERO);
        link.addOrReplaceChild("right",
                CubeListBuilder.create().texOffs(80, 0).addBox(1.5f, -1.5f, -0.35f, 0.7f, 3.0f, 0.7f),
                PartPose.ZERO);
    }

    @Override
    public void setupAnim(LivingEntityRenderState state) {
        // Must stay ahead of the assignments below, or whatever the superclass sets on these parts
        // would overwrite this frame's rotations.
        super.setupAnim(state);
        float walkPos = state.walkAnimationPos;
        // Capping speed at 1 caps the swings at 0.55 radians for legs, 0.38 for arms and 0.035 for
        // the body.
        float walkSpeed = Math.min(state.walkAnimationSpeed, 1.0f);

        // Both swings share frequency 0.6662, one cycle per about 9.43 units of walk position;
        // adding π flips the cosine, so each arm moves against its own leg. At walkPos 0 and speed
        // 1: left leg 0.55, right leg -0.55, left arm -0.38, right arm 0.38.
        float legSwing = (float) Math.cos(walkPos * 0.6662f) * 0.55f * walkSpeed;
        float armSwing = (float) Math.cos(walkPos * 0.6662f + 3.1415927f) * 0.38f * walkSpeed;

        leftLeg.xRot = legSwing;
        rightLeg.xRot = -legSwing;
        leftArm.xRot = armSwing;
        rightArm.xRot = -armSwing;
        body.xRot = (float) Math.cos(walkPos * 0.6662f) * 0.035f * walkSpeed;

        // Degrees to radians
        head.yRot = state.yRot * Mth.DEG_TO_RAD;
        head.xRot = state.xRot * Mth.DEG_TO_RAD;
    }
}
