/*
 * Draws the poolvos with a PoolvosModel baked from PoolvosModel.LAYER, always using one fixed
 * texture and a plain living-entity render state.
 */
package com.torlebex.dieren.poolvos.client;

import com.torlebex.dieren.poolvos.PoolvosEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;

public final class PoolvosRenderer extends MobRenderer<PoolvosEntity, LivingEntityRenderState, PoolvosModel> {
    private static final Identifier TEXTURE =
            Identifier.fromNamespaceAndPath("torlebex", "textures/entity/poolvos.png");

    public PoolvosRenderer(EntityRendererProvider.Context context) {
        // The third argument is the shadow radius, 0.22 blocks; the baked layer relies on
        // PoolvosClient having registered PoolvosModel.LAYER.
        super(context, new PoolvosModel(context.bakeLayer(PoolvosModel.LAYER)), 0.22F);
    }

    @Override
    public LivingEntityRenderState createRenderState() {
        // No extra state is extracted, so the model only sees the standard living-entity fields.
        return new LivingEntityRenderState();
    }

    @Override
    public Identifier getTextureLocation(LivingEntityRenderState state) {
        return TEXTURE;
    }
}
