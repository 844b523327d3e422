/*
 * Builds a fixed humanoid mesh. createBodyLayer adds 28 boxes straight under the root, each with
 * PartPose.ZERO, so the addBox numbers are final model-space positions, and the constructor
 * receives the baked result. setupAnim changes nothing, so no part ever moves. Names must stay
 * distinct, because addOrReplaceChild with a repeated name replaces the earlier box. Y grows
 * downward, so the hat crown at y -39 is the top of the figure.
 */
package com.torlebex.client;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.resources.Identifier;

public final class LuiModel extends EntityModel<HumanoidRenderState> {
    /**
     * Identifier torlebex:kabouter_lui_pro with layer name "main". Registering the definition and
     * baking the model must both use this same location.
     */
    public static final ModelLayerLocation LAYER =
            new ModelLayerLocation(Identifier.fromNamespaceAndPath("torlebex", "kabouter_lui_pro"), "main");

    public LuiModel(ModelPart root) {
        super(root);
    }

    /**
     * texOffs walks a grid of 64-by-32 cells, four per row from v 0 to 192, with one cell per box.
     * A box's unfolded texture needs 2×(width+depth) by depth+height texels, for example 42 by 18
     * for torso_main, so every box here fits inside its own cell on the 256×256 sheet.
     */
    public static LayerDefinition createBodyLayer() {
        final MeshDefinition mesh = new MeshDefinition();
        final PartDefinition partRoot = mesh.getRoot();
        // torso_main spans y -22 to -11, starting right at the head's bottom at -22. torso_front
        // is a 0.6-thick plate from z -4.0 to -3.4, so it overlaps the torso's front face at -3.5
        // by 0.1.
        partRoot.addOrReplaceChild("torso_main", CubeListBuilder.create().texOffs(0, 0).addBox(-7.0F, -22.0F, -3.5F, 14.0F, 11.0F, 7.0F), PartPose.ZERO);
        partRoot.addOrReplaceChild("torso_front", CubeListBuilder.create().texOffs(64, 0).addBox(-5.0F, -20.0F, -4.0F, 10.0F, 7.0F, 0.6F), PartPose.ZERO);
        // The belt, y -12 to -10, overlaps the torso's bottom by 1, ends where the legs start and
        // sticks out 0.2 past the torso front and back. The buckle's back face at z -3.7 sits on
        // the belt's front.
        partRoot.addOrReplaceChild("belt", CubeListBuilder.create().texOffs(128, 0).addBox(-7.0F, -12.0F, -3.7F, 14.0F, 2.0F, 7.4F), PartPose.ZERO);
        partRoot.addOrReplaceChild("buckle", CubeListBuilder.create().texOffs(192, 0).addBox(-1.0F, -12.0F, -4.1F, 2.0F, 2.0F, 0.4F), PartPose.ZERO);

        // Arm boxes overlap each other by 1 in y: upper arm -19 to -12, forearm -13 to -7, hand -8
        // to -4. The forearm and hand sit 1 further out in x than the upper arm, 8 to 12 against 7
        // to 11 on the left.
        partRoot.addOrReplaceChild("left_upper_arm", CubeListBuilder.create().texOffs(0, 32).addBox(7.0F, -19.0F, -3.0F, 4.0F, 7.0F, 6.0F), PartPose.ZERO);
        partRoot.addOrReplaceChild("left_forearm", CubeListBuilder.create().texOffs(64, 32).addBox(8.0F, -13.0F, -2.8F, 4.0F, 6.0F, 5.6F), PartPose.ZERO);
        partRoot.addOrReplaceChild("right_upper_arm", CubeListBuilder.create().texOffs(128, 32).addBox(-11.0F, -19.0F, -3.0F, 4.0F, 7.0F, 6.0F), PartPose.ZERO);
        partRoot.addOrReplaceChild("right_forearm", CubeListBuilder.create().texOffs(192, 32).addBox(-12.0F, -13.0F, -2.8F, 4.0F, 6.0F, 5.6F), PartPose.ZERO);
        partRoot.addOrReplaceChild("left_hand", CubeListBuilder.create().texOffs(0, 64).addBox(8.0F, -8.0F, -2.5F, 4.0F, 4.0F, 5.0F), PartPose.ZERO);
        partRoot.addOrReplaceChild("right_hand", CubeListBuilder.create().texOffs(64, 64).addBox(-12.0F, -8.0F, -2.5F, 4.0F, 4.0F, 5.0F), PartPose.ZERO);

        // Each boot, y -2 to 2, overlaps its leg (which ends at y 0) by 2, reaches 2 below it and
        // is 1 wider in x on both sides.
        partRoot.addOrReplaceChild("left_leg", CubeListBuilder.create().texOffs(128, 64).addBox(2.0F, -10.0F, -2.4F, 4.0F, 10.0F, 4.8F), PartPose.ZERO);
        partRoot.addOrReplaceChild("right_leg", CubeListBuilder.create().texOffs(192, 64).addBox(-6.0F, -10.0F, -2.4F, 4.0F, 10.0F, 4.8F), PartPose.ZERO);
        partRoot.addOrReplaceChild("left_boot", CubeListBuilder.create().texOffs(0, 96).addBox(1.0F, -2.0F, -3.0F, 6.0F, 4.0F, 6.0F), PartPose.ZERO);
        partRoot.addOrReplaceChild("right_boot", CubeListBuilder.create().texOffs(64, 96).addBox(-7.0F, -2.0F, -3.0F, 6.0F, 4.0F, 6.0F), PartPose.ZERO);

        partRoot.addOrReplaceChild("head", CubeListBuilder.create().texOffs(128, 96).addBox(-7.0F, -32.0F, -4.5F, 14.0F, 10.0F, 9.0F), PartPose.ZERO);
        partRoot.addOrReplaceChild("left_ear", CubeListBuilder.create().texOffs(192, 96).addBox(-8.0F, -29.0F, -1.5F, 1.0F, 4.0F, 3.0F), PartPose.ZERO);
        partRoot.addOrReplaceChild("right_ear", CubeListBuilder.create().texOffs(0, 128).addBox(7.0F, -29.0F, -1.5F, 1.0F, 4.0F, 3.0F), PartPose.ZERO);
        partRoot.addOrReplaceChild("nose", CubeListBuilder.create().texOffs(64, 128).addBox(-1.5F, -29.0F, -5.5F, 3.0F, 3.0F, 1.3F), PartPose.ZERO);
        partRoot.addOrReplaceChild("left_eye", CubeListBuilder.create().texOffs(128, 128).addBox(-5.0F, -30.0F, -5.0F, 3.0F, 2.0F, 0.4F), PartPose.ZERO);
        partRoot.addOrReplaceChild("right_eye", CubeListBuilder.create().texOffs(192, 128).addBox(2.0F, -30.0F, -5.0F, 3.0F, 2.0F, 0.4F), PartPose.ZERO);
        // The brim, y -33 to -31, sinks 1 into the head's top at -32 and overhangs the head by 1
        // in x and z. The crown's bottom at -33 rests on the brim's top.
        partRoot.addOrReplaceChild("hat_brim", CubeListBuilder.create().texOffs(0, 160).addBox(-8.0F, -33.0F, -5.5F, 16.0F, 2.0F, 11.0F), PartPose.ZERO);
        partRoot.addOrReplaceChild("hat_crown", CubeListBuilder.create().texOffs(64, 160).addBox(-5.5F, -39.0F, -4.0F, 11.0F, 6.0F, 8.0F), PartPose.ZERO);

        // The beard steps down in four boxes, each narrower than the last (12, 10, 8 and 5 wide,
        // centred on x 0) and each overlapping the one above by 1 or 2 in y. Its front moves back
        // from z -5.2 to -3.9 to follow the head and then the torso.
        partRoot.addOrReplaceChild("beard_upper", CubeListBuilder.create().texOffs(128, 160).addBox(-6.0F, -29.0F, -5.2F, 12.0F, 5.0F, 0.9F), PartPose.ZERO);
        partRoot.addOrReplaceChild("beard_middle", CubeListBuilder.create().texOffs(192, 160).addBox(-5.0F, -25.0F, -4.8F, 10.0F, 6.0F, 1.0F), PartPose.ZERO);
        partRoot.addOrReplaceChild("beard_long", CubeListBuilder.create().texOffs(0, 192).addBox(-4.0F, -21.0F, -4.3F, 8.0F, 7.0F, 1.0F), PartPose.ZERO);
        partRoot.addOrReplaceChild("beard_tip", CubeListBuilder.create().texOffs(64, 192).addBox(-2.5F, -16.0F, -3.9F, 5.0F, 5.0F, 0.9F), PartPose.ZERO);
        // The patch sits on torso_front's face at z -4.0 and pokes 0.2 out in front of beard_long.
        // sleepy_arm, x 8 to 12, y -9 to -4, z -3 to 3, fully encloses the left_hand box, and both
        // boxes are always added.
        partRoot.addOrReplaceChild("patch", CubeListBuilder.create().texOffs(128, 192).addBox(-4.0F, -17.0F, -4.5F, 3.0F, 3.0F, 0.5F), PartPose.ZERO);
        partRoot.addOrReplaceChild("sleepy_arm", CubeListBuilder.create().texOffs(192, 192).addBox(8.0F, -9.0F, -3.0F, 4.0F, 5.0F, 6.0F), PartPose.ZERO);

        return LayerDefinition.create(mesh, 256, 256);
    }

    /**
     * Empty, so the pose built in createBodyLayer is the only pose the parts ever take from this
     * model.
     */
    @Override
    public void setupAnim(HumanoidRenderState state) {
    }
}
