/*
 * Draws the deer with DeerModel baked from DeerModel.LAYER, a 0.45-block shadow and one fixed
 * texture.
 */
package com.torlebex.dieren.client;

import com.torlebex.dieren.DeerEntity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;

public final class DeerRenderer extends MobRenderer<DeerEntity, LivingEntityRenderState, EntityModel<LivingEntityRenderState>> {
    private static final Identifier TEXTURE = Identifier.fromNamespaceAndPath("torlebex", "textures/entity/hert.png");

    public DeerRenderer(EntityRendererProvider.Context context) {
        super(context, new DeerModel(context.bakeLayer(DeerModel.LAYER)), 0.45F);
    }

    @Override
    public LivingEntityRenderState createRenderState() {
        return new LivingEntityRenderState();
    }

    @Override
    public Identifier getTextureLocation(LivingEntityRenderState state) {
        // Returned for every state, so all deer look alike.
        return TEXTURE;
    }
}
