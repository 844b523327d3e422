/*
 * Client-only handlers that register the creature's model layer from AapjeModel.createBodyLayer
 * and tie the registered entity type to AapjeRenderer. The renderer bakes AapjeModel.LAYER in its
 * constructor, so the layer definition registered here must exist by then.
 */
package com.torlebex.dieren.aapje.client;

import com.torlebex.dieren.aapje.AapjeRegistry;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(modid = "torlebex", value = Dist.CLIENT)
public final class AapjeClient {
    private AapjeClient() {}

    @SubscribeEvent
    public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(AapjeModel.LAYER, AapjeModel::createBodyLayer);
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(AapjeRegistry.AAPJE, AapjeRenderer::new);
    }
}
