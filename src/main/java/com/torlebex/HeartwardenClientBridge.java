/*
 * Forwards the client-side entity renderer and layer events to static methods of the same name on
 * HeartwardenClientBridge's target class, loaded by name at runtime. Only the client distribution
 * subscribes, and any lookup or call failure aborts with an IllegalStateException.
 */
package com.torlebex;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(modid = "torlebex", value = Dist.CLIENT)
public final class HeartwardenClientBridge {
    private HeartwardenClientBridge() {}

    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        invoke("registerLayerDefinitions", event);
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        invoke("registerRenderers", event);
    }

    private static void invoke(String method, Object event) {
        try {
            Class<?> client = Class.forName("com.tallenix.client.HeartwardenClient");
            // getMethod matches the parameter type exactly, so the target method must take the
            // event's runtime class; a method declared for a supertype would not be found.
            client.getMethod(method, event.getClass()).invoke(null, event);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Heartwarden client registration failed: " + method, e);
        }
    }
}
