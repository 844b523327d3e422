/*
 * Client-only setup: registers HagedisModel's layer definition under the location HagedisRenderer
 * bakes, and the renderer factory for the entity type.
 */
package com.torlebex.dieren.hagedis.client;

import com.torlebex.dieren.hagedis.HagedisRegistry;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(modid = "torlebex", value = Dist.CLIENT)
public final class HagedisClient {
    private HagedisClient() {
    }

    @SubscribeEvent
    public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(HagedisModel.LAYER, HagedisModel::createBodyLayer);
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // HagedisRegistry.HAGEDIS must already be assigned, since it is read when this event
        // fires.
        event.registerEntityRenderer(HagedisRegistry.HAGEDIS, HagedisRenderer::new);
    }
}
