/*
 * Draws the pinguin with PinguinModel baked from its registered layer, a single fixed texture and
 * a small shadow, using the generic living-entity render state.
 */
package com.torlebex.dieren.pinguin.client;

import com.torlebex.dieren.pinguin.PinguinEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;

public final class PinguinRenderer extends MobRenderer<PinguinEntity, LivingEntityRenderState, PinguinModel> {
    private static final Identifier TEXTURE = Identifier.fromNamespaceAndPath(
            "torlebex",
            "textures/entity/pinguin.png"
    );

    public PinguinRenderer(EntityRendererProvider.Context context) {
        // 0.32F is the shadow radius; the model is built from the layer that PinguinClient
        // registers.
        super(context, new PinguinModel(context.bakeLayer(PinguinModel.LAYER)), 0.32F);
    }

    @Override
    public LivingEntityRenderState createRenderState() {
        return new LivingEntityRenderState();
    }

    /**
     * Every state gets the same texture, so all pinguins look alike.
     */
    public Identifier getTextureLocation(LivingEntityRenderState state) {
        return TEXTURE;
    }
}
