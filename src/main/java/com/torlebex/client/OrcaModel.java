/*
 * Binds the orca mesh produced by WildlifeModelParts.orca() to the location torlebex:orca with
 * layer "main". The constructor takes the root baked from that definition.
 */
package com.torlebex.client;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;

public final class OrcaModel extends EntityModel<LivingEntityRenderState> {
    public static final ModelLayerLocation LAYER =
            new ModelLayerLocation(Identifier.fromNamespaceAndPath("torlebex", "orca"), "main");

    public OrcaModel(ModelPart root) {
        super(root);
    }

    public static LayerDefinition createBodyLayer() {
        return WildlifeModelParts.orca();
    }

    /**
     * Left empty, so this model never moves any orca part from its built pose.
     */
    @Override
    public void setupAnim(LivingEntityRenderState state) {
    }
}
