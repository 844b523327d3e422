/*
 * Client-only wiring for the lynx: it binds the model layer to its mesh builder and binds the
 * registered entity type to LynxRenderer, whose constructor bakes that same layer.
 */
package com.torlebex.dieren.lynx.client;

import com.torlebex.dieren.lynx.LynxRegistry;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(modid = "torlebex", value = Dist.CLIENT)
public final class LynxClient {
    private LynxClient() {
    }

    @SubscribeEvent
    public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(LynxModel.LAYER, LynxModel::createBodyLayer);
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The renderer is keyed on the LYNX object, so entity registration must already have run.
        event.registerEntityRenderer(LynxRegistry.LYNX, LynxRenderer::new);
    }
}
