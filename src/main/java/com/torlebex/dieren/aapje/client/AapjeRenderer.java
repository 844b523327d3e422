/*
 * Draws the creature with AapjeModel baked from its layer, a 0.35 shadow radius and one fixed
 * texture.
 */
package com.torlebex.dieren.aapje.client;

import com.torlebex.dieren.aapje.AapjeEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;

public final class AapjeRenderer extends MobRenderer<AapjeEntity, LivingEntityRenderState, AapjeModel> {
    private static final Identifier TEXTURE = Identifier.fromNamespaceAndPath(
        "torlebex", "textures/entity/aapje.png"
    );

    public AapjeRenderer(EntityRendererProvider.Context context) {
        // Baking AapjeModel.LAYER needs the layer definition that AapjeClient registers.
        super(context, new AapjeModel(context.bakeLayer(AapjeModel.LAYER)), 0.35f);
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
