// Part of the stand-in of Minecraft/NeoForge (see README): the player-shaped model (head, body, arms, legs, each
// with its outer layer), posed by the walk cycle and head angles; the outer layers show as the state says.
package net.minecraft.client.model.player;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;
import net.minecraft.util.Mth;

public class PlayerModel extends EntityModel<AvatarRenderState> {
    private static final CubeDeformation OUTER = new CubeDeformation(0.25F);
    private final ModelPart head;
    private final ModelPart rightArm;
    private final ModelPart leftArm;
    private final ModelPart rightLeg;
    private final ModelPart leftLeg;

    /**
     * The slim flag is not kept here; Minecraft's PlayerModel stores it.
     */
    public PlayerModel(ModelPart root, boolean slim) {
        super(root);
        head = root.getChild("head");
        rightArm = root.getChild("right_arm");
        leftArm = root.getChild("left_arm");
        rightLeg = root.getChild("right_leg");
        leftLeg = root.getChild("left_leg");
    }

    /** Each limb is a 4-wide box (3 for slim arms) with its outer layer as a slightly grown child. */
    public static MeshDefinition createMesh(boolean slim) {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();
        float arm = slim ? 3.0F : 4.0F;
        part(root, "head", "hat", 0, 0, 32, 0, -4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, PartPose.ZERO, new CubeDeformation(0.5F));
        part(root, "body", "jacket", 16, 16, 16, 32, -4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, PartPose.ZERO, OUTER);
        part(root, "right_arm", "right_sleeve", 40, 16, 40, 32, 1.0F - arm, -2.0F, -2.0F, arm, 12.0F, 4.0F, PartPose.offset(-5.0F, 2.0F, 0.0F), OUTER);
        part(root, "left_arm", "left_sleeve", 32, 48, 48, 48, -1.0F, -2.0F, -2.0F, arm, 12.0F, 4.0F, PartPose.offset(5.0F, 2.0F, 0.0F), OUTER);
        part(root, "right_leg", "right_pants", 0, 16, 0, 32, -2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, PartPose.offset(-1.9F, 12.0F, 0.0F), OUTER);
        part(root, "left_leg", "left_pants", 16, 48, 0, 48, -2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, PartPose.offset(1.9F, 12.0F, 0.0F), OUTER);
        return mesh;
    }

    private static void part(PartDefinition root, String name, String outer, int u, int v, int outerU, int outerV,
            float x, float y, float z, float w, float h, float d, PartPose pose, CubeDeformation grow) {
        root.addOrReplaceChild(name, CubeListBuilder.create().texOffs(u, v).addBox(x, y, z, w, h, d), pose)
                .addOrReplaceChild(outer, CubeListBuilder.create().texOffs(outerU, outerV).addBox(x, y, z, w, h, d, grow), PartPose.ZERO);
    }

    @Override
    public void setupAnim(AvatarRenderState state) {
        // Only the walk swing and head turn are posed here; Minecraft's humanoid model also poses
        // crouching, riding, swimming, attacks and held items.
        super.setupAnim(state);
        head.getChild("hat").visible = state.showHat;
        root.getChild("body").getChild("jacket").visible = state.showJacket;
        rightArm.getChild("right_sleeve").visible = state.showRightSleeve;
        leftArm.getChild("left_sleeve").visible = state.showLeftSleeve;
        rightLeg.getChild("right_pants").visible = state.showRightPants;
        leftLeg.getChild("left_pants").visible = state.showLeftPants;
        // Each leg swings against the other and each arm against the leg on its side.
        float cycle = state.walkAnimationPos * 0.6662F;
        float speed = state.walkAnimationSpeed;
        rightLeg.xRot = Mth.cos(cycle) * 1.4F * speed;
        leftLeg.xRot = -rightLeg.xRot;
        leftArm.xRot = Mth.cos(cycle) * speed;
        rightArm.xRot = -leftArm.xRot;
        head.yRot = state.yRot * Mth.DEG_TO_RAD;
        head.xRot = state.xRot * Mth.DEG_TO_RAD;
    }
}
