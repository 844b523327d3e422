/*
 * Client-only hooks for the deer entity: one binds the deer model layer key to its mesh builder,
 * and the other binds the registered deer entity type to its renderer constructor.
 */
package com.torlebex.dieren;

import com.torlebex.dieren.client.DeerModel;
import com.torlebex.dieren.client.DeerRenderer;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(modid = "torlebex", value = Dist.CLIENT)
public final class DeerClient {
    private DeerClient() {
    }

    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(DeerModel.LAYER, DeerModel::createBodyLayer);
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // HERT is a deferred supplier, so get() needs entity type registration to have completed,
        // which is the case when this event fires.
        event.registerEntityRenderer(DeerRegistry.HERT.get(), DeerRenderer::new);
    }
}
