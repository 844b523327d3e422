/*
 * Supplies a shared humanoid mesh and walk animation for the kabouter models. A layer is built by
 * calling baseMesh, optionally adding or replacing parts on the returned mesh, and passing it to
 * finish for a 64x64 texture. The constructor looks up five animated parts by name in the baked
 * root, so any mesh it receives must keep those names. Each frame, setupAnim swings the legs and
 * arms from the walk state and turns the head to the entity's view angles.
 */
package com.torlebex.client;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.util.Mth;

public abstract class SmokKabouterModel extends EntityModel<HumanoidRenderState> {
	/**
	 * Only the parts that setupAnim rotates are kept as fields. The rest are drawn through the
	 * root with their fixed poses.
	 */
	protected final ModelPart leftLeg, rightLeg, leftArm, rightArm, head;

	protected SmokKabouterModel (ModelPart root) {
		super(root);
		// getChild fails if the baked root lacks one of these names, so a subclass mesh must not
		// drop them.
		this.leftLeg = root.getChild("left_leg");
		this.rightLeg = root.getChild("right_leg");
		this.leftArm = root.getChild("left_arm");
		this.rightArm = root.getChild("right_arm");
		this.head = root.getChild("head");
	}

	/**
	 * Every part hangs directly off the root. Legs, arms and head are pivoted at hip, shoulder and
	 * neck, with their boxes placed from that pivot; the other parts use PartPose.ZERO, so their
	 * boxes are positioned in root space. The model runs from y=0 at the boot soles up to y=-40 at
	 * the hat top. Because the parts are siblings, rotating an arm or the head moves only that
	 * part. Hands, hat, eyes and nose keep their own pose.
	 */
	protected static MeshDefinition baseMesh () {
		MeshDefinition mesh = new MeshDefinition();
		PartDefinition root = mesh.getRoot();
		// Several parts share texture offsets and so sample the same texture region: (32,16) for
		// the belt and both legs, (16,16) for both arms, and (48,4) for the nose and both hands.
		root.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 16).addBox(-7.0F, -22.0F, -3.5F, 14.0F, 11.0F, 7.0F), PartPose.ZERO);
		root.addOrReplaceChild("belt", CubeListBuilder.create().texOffs(32, 16).addBox(-7.0F, -12.0F, -3.8F, 14.0F, 2.0F, 7.6F), PartPose.ZERO);
		// The neck pivot at y=-22 is the top of the body box, which spans -22 to -11. The head box
		// then spans -32 to -22 in root space.
		root.addOrReplaceChild("head", CubeListBuilder.create().texOffs(0, 0).addBox(-7.0F, -10.0F, -4.5F, 14.0F, 10.0F, 9.0F), PartPose.offset(0.0F, -22.0F, 0.0F));
		root.addOrReplaceChild("nose", CubeListBuilder.create().texOffs(48, 4).addBox(-1.5F, -27.0F, -5.4F, 3.0F, 3.0F, 1.2F), PartPose.ZERO);
		// Shoulder pivots at x=±9 sit outside the body's half-width of 7. Each 4-wide arm box,
		// centred on its pivot, spans x 7 to 11 on the left.
		root.addOrReplaceChild("left_arm", CubeListBuilder.create().texOffs(16, 16).addBox(-2.0F, 0.0F, -3.0F, 4.0F, 8.0F, 6.0F), PartPose.offset(9.0F, -20.0F, 0.0F));
		root.addOrReplaceChild("right_arm", CubeListBuilder.create().texOffs(16, 16).addBox(-2.0F, 0.0F, -3.0F, 4.0F, 8.0F, 6.0F), PartPose.offset(-9.0F, -20.0F, 0.0F));
		// The hands are fixed in root space at y -13 to -9, over the lower end of the arms, which
		// span -20 to -12. They do not follow an arm when it swings.
		root.addOrReplaceChild("left_hand", CubeListBuilder.create().texOffs(48, 4).addBox(8.0F, -13.0F, -2.5F, 3.0F, 4.0F, 5.0F), PartPose.ZERO);
		root.addOrReplaceChild("right_hand", CubeListBuilder.create().texOffs(48, 4).addBox(-11.0F, -13.0F, -2.5F, 3.0F, 4.0F, 5.0F), PartPose.ZERO);
		// The hip pivot at y=-11 is the bottom of the body. The 11-tall leg box reaches down to
		// y=0, the boot soles.
		root.addOrReplaceChild("left_leg", CubeListBuilder.create().texOffs(32, 16).addBox(-2.0F, 0.0F, -2.4F, 4.0F, 11.0F, 4.8F), PartPose.offset(4.0F, -11.0F, 0.0F));
		root.addOrReplaceChild("right_leg", CubeListBuilder.create().texOffs(32, 16).addBox(-2.0F, 0.0F, -2.4F, 4.0F, 11.0F, 4.8F), PartPose.offset(-4.0F, -11.0F, 0.0F));
		root.addOrReplaceChild("left_boot", CubeListBuilder.create().texOffs(32, 32).addBox(1.0F, -2.0F, -3.0F, 6.0F, 2.0F, 6.0F), PartPose.ZERO);
		root.addOrReplaceChild("right_boot", CubeListBuilder.create().texOffs(32, 32).addBox(-7.0F, -2.0F, -3.0F, 6.0F, 2.0F, 6.0F), PartPose.ZERO);
		root.addOrReplaceChild("hat_brim", CubeListBuilder.create().texOffs(16, 0).addBox(-8.0F, -34.0F, -5.5F, 16.0F, 2.0F, 11.0F), PartPose.ZERO);
		root.addOrReplaceChild("hat_crown", CubeListBuilder.create().texOffs(16, 0).addBox(-5.5F, -40.0F, -4.0F, 11.0F, 6.0F, 8.0F), PartPose.ZERO);
		root.addOrReplaceChild("left_eye", CubeListBuilder.create().texOffs(48, 0).addBox(-5.0F, -29.5F, -5.0F, 3.0F, 2.0F, 0.5F), PartPose.ZERO);
		root.addOrReplaceChild("right_eye", CubeListBuilder.create().texOffs(56, 0).addBox(2.0F, -29.5F, -5.0F, 3.0F, 2.0F, 0.5F), PartPose.ZERO);
		return mesh;
	}

	/**
	 * 64x64 must match the texture size that the texOffs values above are laid out for.
	 */
	protected static LayerDefinition finish (MeshDefinition mesh) {return LayerDefinition.create(mesh, 64, 64);}

	@Override public void setupAnim (HumanoidRenderState state) {
		// walkAnimationSpeed is capped at 1, so the swing never exceeds 0.65 radians. For example,
		// speed 0.5 at a position where the cosine is 1 gives 0.65 × 0.5 = 0.325.
		float swing = Mth.cos(state.walkAnimationPos) * 0.65F * Math.min(state.walkAnimationSpeed, 1.0F);
		this.leftLeg.xRot = swing;
		this.rightLeg.xRot = -swing;
		// Arms move at 55% of the leg amplitude and opposite to the leg on their own side, so each
		// arm swings with the far leg.
		this.leftArm.xRot = -swing * 0.55F;
		this.rightArm.xRot = swing * 0.55F;
		// The render state gives view angles in degrees, so they are converted to radians. A 90°
		// yaw becomes about 1.571.
		this.head.yRot = state.yRot * Mth.DEG_TO_RAD;
		this.head.xRot = state.xRot * Mth.DEG_TO_RAD;
	}
}
