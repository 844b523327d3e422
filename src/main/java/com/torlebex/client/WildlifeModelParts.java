/*
 * Builds static box meshes for a shark and an orca, each on a 64x32 texture. Every part uses
 * PartPose.ZERO, so each box is placed directly in root space and has no pivot of its own to
 * rotate about. shark() is the layer that SharkModel.createBodyLayer returns.
 */
package com.torlebex.client;

import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;

final class WildlifeModelParts {
	private WildlifeModelParts () {}

	static LayerDefinition shark () {
		MeshDefinition mesh = new MeshDefinition();
		PartDefinition root = mesh.getRoot();
		// The body spans x -5 to 5. The head box (-4 to 0) lies inside the front half of the body,
		// and the tail (4 to 8) overlaps the rear by one unit.
		root.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 0).addBox(-5.0F, -2.0F, -2.0F, 10.0F, 4.0F, 4.0F), PartPose.ZERO);
		root.addOrReplaceChild("head", CubeListBuilder.create().texOffs(0, 8).addBox(-4.0F, -3.0F, -2.5F, 4.0F, 5.0F, 5.0F), PartPose.ZERO);
		root.addOrReplaceChild("tail", CubeListBuilder.create().texOffs(20, 0).addBox(4.0F, -1.0F, -1.5F, 4.0F, 3.0F, 3.0F), PartPose.ZERO);
		// The dorsal fin spans y -5 to -2, so it rests on the body's top face at y=-2.
		root.addOrReplaceChild("dorsal", CubeListBuilder.create().texOffs(24, 8).addBox(-1.0F, -5.0F, 0.0F, 2.0F, 3.0F, 2.0F), PartPose.ZERO);
		// finL (z -4 to -1) and finR (z 1 to 4) mirror each other across z=0. Each overlaps the
		// body's depth of -2 to 2 by one unit.
		root.addOrReplaceChild("finL", CubeListBuilder.create().texOffs(32, 8).addBox(-1.0F, 0.0F, -4.0F, 2.0F, 1.0F, 3.0F), PartPose.ZERO);
		root.addOrReplaceChild("finR", CubeListBuilder.create().texOffs(32, 12).addBox(-1.0F, 0.0F, 1.0F, 2.0F, 1.0F, 3.0F), PartPose.ZERO);
		return LayerDefinition.create(mesh, 64, 32);
	}

	static LayerDefinition orca () {
		MeshDefinition mesh = new MeshDefinition();
		PartDefinition root = mesh.getRoot();
		// The orca body spans x -6 to 6. The snout (-7 to -4) reaches two units past the front of
		// the head (-5 to 0).
		root.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 0).addBox(-6.0F, -2.0F, -2.5F, 12.0F, 5.0F, 5.0F), PartPose.ZERO);
		root.addOrReplaceChild("head", CubeListBuilder.create().texOffs(0, 10).addBox(-5.0F, -3.0F, -2.5F, 5.0F, 6.0F, 5.0F), PartPose.ZERO);
		root.addOrReplaceChild("snout", CubeListBuilder.create().texOffs(20, 10).addBox(-7.0F, -2.0F, -1.8F, 3.0F, 3.6F, 3.6F), PartPose.ZERO);
		root.addOrReplaceChild("tail", CubeListBuilder.create().texOffs(28, 0).addBox(5.0F, -1.5F, -1.5F, 4.0F, 3.0F, 3.0F), PartPose.ZERO);
		// The dorsal fin spans y -6 to -2, one unit taller than the shark's, and rests on the body
		// top at y=-2.
		root.addOrReplaceChild("dorsal", CubeListBuilder.create().texOffs(36, 8).addBox(-1.0F, -6.0F, 0.0F, 2.0F, 4.0F, 2.0F), PartPose.ZERO);
		root.addOrReplaceChild("finL", CubeListBuilder.create().texOffs(44, 0).addBox(-1.0F, 0.0F, -5.0F, 2.0F, 1.0F, 4.0F), PartPose.ZERO);
		root.addOrReplaceChild("finR", CubeListBuilder.create().texOffs(44, 8).addBox(-1.0F, 0.0F, 1.0F, 2.0F, 1.0F, 4.0F), PartPose.ZERO);
		return LayerDefinition.create(mesh, 64, 32);
	}
}
