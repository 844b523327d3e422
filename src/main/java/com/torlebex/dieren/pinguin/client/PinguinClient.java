/*
 * Client-only wiring that registers the pinguin model layer under PinguinModel.LAYER and maps the
 * pinguin entity type to PinguinRenderer.
 */
package com.torlebex.dieren.pinguin.client;

import com.torlebex.dieren.pinguin.PinguinRegistry;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(modid = "torlebex", value = Dist.CLIENT)
public final class PinguinClient {
    private PinguinClient() {
    }

    @SubscribeEvent
    public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // The renderer bakes this layer in its constructor, so the definition must be registered
        // under that same LAYER key.
        event.registerLayerDefinition(PinguinModel.LAYER, PinguinModel::createBodyLayer);
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(PinguinRegistry.PINGUIN, PinguinRenderer::new);
    }
}
