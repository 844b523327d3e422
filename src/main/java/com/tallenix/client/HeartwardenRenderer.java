/*
 * Draws the heartwarden with a HeartwardenModel baked from its registered layer, a 0.7 shadow
 * radius and one fixed texture.
 */
package com.tallenix.client;

import com.tallenix.HeartwardenEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;

public class HeartwardenRenderer extends MobRenderer<HeartwardenEntity, LivingEntityRenderState, HeartwardenModel> {
    private static final Identifier TEXTURE = Identifier.fromNamespaceAndPath(
            "tallenix",
            "textures/entity/heartwarden.png"
    );

    public HeartwardenRenderer(EntityRendererProvider.Context context) {
        super(context, new HeartwardenModel(context.bakeLayer(HeartwardenModel.LAYER_LOCATION)), 0.7f);
    }

    /**
     * A plain LivingEntityRenderState with no extra fields, so setupAnim reads only what the
     * superclass extraction fills in.
     */
    @Override
    public LivingEntityRenderState createRenderState() {
        return new LivingEntityRenderState();
    }

    @Override
    public void extractRenderState(HeartwardenEntity entity, LivingEntityRenderState state, float partialTick) {
        super.extractRenderState(entity, state, partialTick);
    }

    /**
     * The same texture is returned for every state, so all heartwardens look alike.
     */
    public Identifier getTextureLocation(LivingEntityRenderState state) {
        return TEXTURE;
    }
}
