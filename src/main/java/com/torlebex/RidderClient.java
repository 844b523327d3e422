/*
 * Registers a client-side renderer for the RIDDER entity type when the renderer registration event
 * fires, drawing it with the standard player model plus a layer for the held item. On each frame
 * the renderer copies the entity into an AvatarRenderState and then overwrites the skin with one
 * fixed texture, enabling every outer skin part except the cape and extra ears. The name tag is
 * never drawn.
 */
package com.torlebex;

import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.player.PlayerModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.PlayerItemInHandLayer;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;
import net.minecraft.core.ClientAsset;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.PlayerModelType;
import net.minecraft.world.entity.player.PlayerSkin;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(modid = "torlebex", value = Dist.CLIENT)
public final class RidderClient {
    private RidderClient() {}

    /**
     * One texture serves as both the skin body and the renderer's texture location, so every
     * instance looks the same whatever the entity holds in its data.
     */
    private static final Identifier TEXTURE = Identifier.fromNamespaceAndPath("torlebex", "textures/entity/ridder.png");

    @SubscribeEvent
    public static void registerRenderers(final EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(ModEntities.RIDDER.get(), RidderRenderer::new);
    }

    private static final class RidderRenderer extends MobRenderer<RidderEntity, AvatarRenderState, PlayerModel> {
        private RidderRenderer(final EntityRendererProvider.Context context) {
            // The false argument builds the wide-arm player model, matching PlayerModelType.WIDE
            // in the skin; 0.5F is the shadow radius.
            super(context, new PlayerModel(context.bakeLayer(ModelLayers.PLAYER), false), 0.5F);
            // Draws the held item, which is the diamond sword that RidderEntity keeps equipping.
            addLayer(new PlayerItemInHandLayer<>(this));
        }

        @Override
        public AvatarRenderState createRenderState() {
            return new AvatarRenderState();
        }

        @Override
        public void extractRenderState(final RidderEntity entity, final AvatarRenderState state, final float partialTick) {
            super.extractRenderState(entity, state, partialTick);
            // This is built after super so the fixed skin replaces whatever the superclass filled
            // in; the same identifier is passed for both texture fields.
            final ClientAsset.Texture body = new ClientAsset.ResourceTexture(TEXTURE, TEXTURE);
            // The cape and elytra textures are null, and showCape below is false, so only the body
            // texture is used.
            state.skin = new PlayerSkin(body, null, null, PlayerModelType.WIDE, false);
            state.showHat = true;
            state.showJacket = true;
            state.showLeftPants = true;
            state.showRightPants = true;
            state.showLeftSleeve = true;
            state.showRightSleeve = true;
            state.showCape = false;
            state.showExtraEars = false;
        }

        @Override
        public Identifier getTextureLocation(final AvatarRenderState state) {
            return TEXTURE;
        }

        @Override
        public boolean shouldShowName(final RidderEntity entity, final double distanceSquared) {
            return false;
        }
    }
}
