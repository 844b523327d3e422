/*
 * Registers the Noria model's layer definition and binds the NoriaRegistry.NORIA entity type to
 * NoriaRenderer, only on the client.
 */
package com.torlebex.dieren.noria.client;

import com.torlebex.dieren.noria.NoriaRegistry;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(modid = "torlebex", value = Dist.CLIENT)
public final class NoriaClient {
    private NoriaClient() {
    }

    @SubscribeEvent
    public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(NoriaModel.LAYER, NoriaModel::createBodyLayer);
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The renderer constructor bakes NoriaModel.LAYER, so it depends on the layer definition
        // added in registerLayers.
        event.registerEntityRenderer(NoriaRegistry.NORIA, NoriaRenderer::new);
    }
}
