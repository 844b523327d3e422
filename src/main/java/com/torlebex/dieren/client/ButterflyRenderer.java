/*
 * Draws the butterfly entity with ButterflyModel baked from its layer, a 0.12 shadow radius and
 * one fixed texture.
 */
package com.torlebex.dieren.client;

import com.torlebex.dieren.ButterflyEntity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;

/**
 * The model type parameter is the general EntityModel over LivingEntityRenderState, so this class
 * reaches ButterflyModel only through that type.
 */
public final class ButterflyRenderer extends MobRenderer<ButterflyEntity, LivingEntityRenderState, EntityModel<LivingEntityRenderState>> {
    private static final Identifier TEXTURE = Identifier.fromNamespaceAndPath(
        "torlebex", "textures/entity/vlinder.png"
    );

    public ButterflyRenderer(EntityRendererProvider.Context context) {
        // Baking ButterflyModel.LAYER needs a layer definition registered under that key before
        // the renderer is built.
        super(context, new ButterflyModel(context.bakeLayer(ButterflyModel.LAYER)), 0.12f);
    }

    @Override
    public LivingEntityRenderState createRenderState() {
        return new LivingEntityRenderState();
    }

    @Override
    public Identifier getTextureLocation(LivingEntityRenderState state) {
        // Every entity and state gets the same texture.
        return TEXTURE;
    }
}
