/*
 * Draws the Noria entity with a NoriaModel baked from NoriaModel.LAYER, one fixed texture and a
 * shadow radius of 0.55. It uses a plain LivingEntityRenderState, so the model animates only from
 * the shared walk and age fields.
 */
package com.torlebex.dieren.noria.client;

import com.torlebex.dieren.noria.NoriaEntity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;

public final class NoriaRenderer extends MobRenderer<NoriaEntity, LivingEntityRenderState, EntityModel<LivingEntityRenderState>> {
    private static final Identifier TEXTURE = Identifier.fromNamespaceAndPath("torlebex", "textures/entity/noria.png");

    public NoriaRenderer(EntityRendererProvider.Context context) {
        super(context, new NoriaModel(context.bakeLayer(NoriaModel.LAYER)), 0.55F);
    }

    @Override
    public LivingEntityRenderState createRenderState() {
        return new LivingEntityRenderState();
    }

    /**
     * Returns the same texture for every state, laid out for the 64 by 64 UVs set in
     * createBodyLayer.
     */
    public Identifier getTextureLocation(LivingEntityRenderState state) {
        return TEXTURE;
    }
}
