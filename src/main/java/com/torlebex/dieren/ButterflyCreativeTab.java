/*
 * Adds the butterfly spawn egg to the shared creature tab by listening to tab-building events and
 * matching on the tab's key.
 */
package com.torlebex.dieren;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;

@EventBusSubscriber(modid = "torlebex")
public final class ButterflyCreativeTab {
    /**
     * The same namespace and path as the tab that DeerRegistry registers, built again as a key
     * here instead of read from that holder, so the two must stay in sync.
     */
    private static final ResourceKey<CreativeModeTab> DIEREN_TAB = ResourceKey.create(
            Registries.CREATIVE_MODE_TAB,
            Identifier.fromNamespaceAndPath("torlebex", "dieren")
    );

    private ButterflyCreativeTab() {
    }

    @SubscribeEvent
    public static void buildContents(BuildCreativeModeTabContentsEvent event) {
        // The event fires for every tab being built, so without this check the egg would go into
        // each of them.
        if (event.getTabKey().equals(DIEREN_TAB)) {
            event.accept(ButterflyRegistry.VLINDER_EGG.get());
        }
    }
}
