/*
 * Draws the hagedis with HagedisModel baked from HagedisModel.LAYER, a 0.2-block shadow and a
 * single fixed texture.
 */
package com.torlebex.dieren.hagedis.client;

import com.torlebex.dieren.hagedis.HagedisEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;

public final class HagedisRenderer extends MobRenderer<HagedisEntity, LivingEntityRenderState, HagedisModel> {
    private static final Identifier TEXTURE = Identifier.fromNamespaceAndPath("torlebex", "textures/entity/hagedis.png");

    public HagedisRenderer(EntityRendererProvider.Context context) {
        super(context, new HagedisModel(context.bakeLayer(HagedisModel.LAYER)), 0.2F);
    }

    @Override
    public LivingEntityRenderState createRenderState() {
        return new LivingEntityRenderState();
    }

    @Override
    public Identifier getTextureLocation(LivingEntityRenderState state) {
        // Same texture for every state.
        return TEXTURE;
    }
}
