/*
 * Client-only setup for the poolvos mob: it supplies the model's layer definition and binds the
 * entity type to its renderer.
 */
package com.torlebex.dieren.poolvos.client;

import com.torlebex.dieren.poolvos.PoolvosRegistry;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(modid = "torlebex", value = Dist.CLIENT)
public final class PoolvosClient {
    private PoolvosClient() {
    }

    @SubscribeEvent
    public static void registerLayer(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // The renderer bakes this layer in its constructor, so the definition has to be registered
        // here for renderer creation to find it.
        event.registerLayerDefinition(PoolvosModel.LAYER, PoolvosModel::createBodyLayer);
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(PoolvosRegistry.POOLVOS, PoolvosRenderer::new);
    }
}
