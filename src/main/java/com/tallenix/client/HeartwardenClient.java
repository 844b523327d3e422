/*
 * Client-only event subscriber that registers the heartwarden model layer and its renderer; the
 * layer registration is what lets the renderer's bakeLayer call find
 * HeartwardenModel.LAYER_LOCATION.
 */
package com.tallenix.client;

import com.tallenix.Heartwarden;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(value = Dist.CLIENT, modid = "tallenix")
public final class HeartwardenClient {
    private HeartwardenClient() {
    }

    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(HeartwardenModel.LAYER_LOCATION, HeartwardenModel::createBodyLayer);
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The supplier returns the statically built Heartwarden.HEARTWARDEN_TYPE.
        event.registerEntityRenderer(Heartwarden.HEARTWARDEN.get(), HeartwardenRenderer::new);
    }
}
