/*
 * Registers a client renderer for the builder entity that draws it with the player model and one
 * fixed skin texture. Each frame the renderer fills a player-style render state, swaps in that
 * texture as the skin and turns every outer skin layer on, so the entity is drawn like a player.
 */
package com.torlebex;

import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.player.PlayerModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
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
public final class BouwerClient {
    private BouwerClient() {}
    private static final Identifier TEXTURE = Identifier.fromNamespaceAndPath("torlebex", "textures/entity/bouwer.png");

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(ModEntities.BOUWER.get(), BouwerRenderer::new);
    }

    private static final class BouwerRenderer extends MobRenderer<BouwerEntity, AvatarRenderState, PlayerModel> {
        private BouwerRenderer(EntityRendererProvider.Context context) {
            // The false flag picks the wide-arm player model, which matches PlayerModelType.WIDE
            // in the skin below; 0.5F is the shadow radius.
            super(context, new PlayerModel(context.bakeLayer(ModelLayers.PLAYER), false), 0.5F);
        }

        @Override
        public AvatarRenderState createRenderState() {
            return new AvatarRenderState();
        }

        @Override
        public void extractRenderState(BouwerEntity entity, AvatarRenderState state, float partialTick) {
            // The parent fills the state first, and the skin and layer flags are set after it so
            // they are not replaced.
            super.extractRenderState(entity, state, partialTick);
            ClientAsset.Texture body = new ClientAsset.ResourceTexture(TEXTURE, TEXTURE);
            // No cape or elytra texture is given, and the body texture uses TEXTURE as both its id
            // and its path.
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
        public Identifier getTextureLocation(AvatarRenderState state) {
            return TEXTURE;
        }

        @Override
        public boolean shouldShowName(BouwerEntity entity, double distanceSquared) {
            // The name tag is never drawn, whatever the distance.
            return false;
        }
    }
}
