/*
 * Client-only hooks for the butterfly entity: one binds the model layer key to the method that
 * builds its mesh, and the other binds the registered butterfly entity type to its renderer
 * constructor.
 */
package com.torlebex.dieren;

import com.torlebex.dieren.client.ButterflyModel;
import com.torlebex.dieren.client.ButterflyRenderer;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(modid = "torlebex", value = Dist.CLIENT)
public final class ButterflyClient {
    private ButterflyClient() {
    }

    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(ButterflyModel.LAYER, ButterflyModel::createBodyLayer);
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // VLINDER is a deferred supplier, so get() only works once entity types are registered,
        // which has happened by the time this event fires.
        event.registerEntityRenderer(ButterflyRegistry.VLINDER.get(), ButterflyRenderer::new);
    }
}
