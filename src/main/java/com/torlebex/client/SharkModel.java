package com.torlebex.client;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;

/**
 * Shark model whose geometry comes from WildlifeModelParts.shark(). setupAnim is empty, so every
 * part stays at the pose baked into the layer.
 */
public final class SharkModel extends EntityModel<LivingEntityRenderState> {
	/**
	 * The layer is identified as torlebex:shark with the "main" sub-layer. It can only be baked
	 * once something registers it with createBodyLayer.
	 */
	public static final ModelLayerLocation LAYER = new ModelLayerLocation(Identifier.fromNamespaceAndPath("torlebex", "shark"), "main");

	public SharkModel (ModelPart root) {super(root);}
	public static LayerDefinition createBodyLayer () {return WildlifeModelParts.shark();}
	@Override public void setupAnim (LivingEntityRenderState state) {}
}
