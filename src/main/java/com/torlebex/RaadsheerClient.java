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

/**
 * Client-only subscriber that registers a renderer drawing the Raadsheer with the standard player
 * model and one fixed skin texture. On each extraction the mob renderer fills the shared state
 * first, then the skin and outer-layer flags are overridden so every overlay part shows while the
 * cape and extra ears stay hidden. The name tag is hidden at every distance.
 */
@EventBusSubscriber(modid = "torlebex", value = Dist.CLIENT)
public final class RaadsheerClient {
    private RaadsheerClient() {
    }

    private static final Identifier TEXTURE = Identifier.fromNamespaceAndPath("torlebex", "textures/entity/raadsheer.png");

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(ModEntities.RAADSHEER.get(), RaadsheerRenderer::new);
    }

    private static final class RaadsheerRenderer extends MobRenderer<RaadsheerEntity, AvatarRenderState, PlayerModel> {
        private RaadsheerRenderer(EntityRendererProvider.Context context) {
            // The false argument selects the wide-arm player model; 0.5 is the shadow radius.
            super(context, new PlayerModel(context.bakeLayer(ModelLayers.PLAYER), false), 0.5F);
        }

        @Override
        public AvatarRenderState createRenderState() {
            return new AvatarRenderState();
        }

        @Override
        public void extractRenderState(RaadsheerEntity entity, AvatarRenderState state, float partialTick) {
            super.extractRenderState(entity, state, partialTick);
            // A new skin record is built on every call, with the same identifier used as asset id
            // and texture path, no cape or elytra texture, and the wide model type.
            ClientAsset.Texture bodyTexture = new ClientAsset.ResourceTexture(TEXTURE, TEXTURE);
            state.skin = new PlayerSkin(bodyTexture, null, null, PlayerModelType.WIDE, false);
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
        public boolean shouldShowName(RaadsheerEntity entity, double distanceToCameraSq) {
            // Matches the entity clearing its custom name, so no label is drawn at any distance.
            return false;
        }
    }
}
