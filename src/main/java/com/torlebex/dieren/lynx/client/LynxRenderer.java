/*
 * Draws each lynx with a LynxModel baked from its registered layer, one fixed texture for all of
 * them, and a shadow radius of 0.45.
 */
package com.torlebex.dieren.lynx.client;

import com.torlebex.dieren.lynx.LynxEntity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;

public final class LynxRenderer extends MobRenderer<LynxEntity, LivingEntityRenderState, EntityModel<LivingEntityRenderState>> {
    private static final Identifier TEXTURE =
            Identifier.fromNamespaceAndPath("torlebex", "textures/entity/lynx_test.png");

    public LynxRenderer(EntityRendererProvider.Context context) {
        super(context, new LynxModel(context.bakeLayer(LynxModel.LAYER)), 0.45F);
    }

    @Override
    public LivingEntityRenderState createRenderState() {
        // A plain living-entity state carries the generic walk and age fields, which are all that
        // LynxModel.setupAnim reads.
        return new LivingEntityRenderState();
    }

    @Override
    public Identifier getTextureLocation(LivingEntityRenderState state) {
        // The same texture is returned for every state, so lynxes have no per-entity appearance.
        return TEXTURE;
    }
}
