/*
 * Adds the mod's wood item families to one creative tab while its contents are being built.
 * buildContents ignores every tab except SPULLETJES, then calls acceptWood once per family with
 * that family's twelve items. acceptWood adds each argument that is a DeferredItem and skips
 * anything else. Because entries are added in call order and argument order, the tab lists
 * families from CROWN_WOOD down to WARMROSE, each running from log to pressure plate.
 */
package com.torlebex;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredItem;

/** Ensures complete Crown wood item families appear in the Crown Spulletjes tab. */
@EventBusSubscriber(modid = "torlebex")
public final class WoodSpulletjesTabFix {
    /**
     * The class only holds a static listener, so the private constructor keeps it from being
     * instantiated.
     */
    private WoodSpulletjesTabFix() {}

    @SubscribeEvent
    public static void buildContents(BuildCreativeModeTabContentsEvent event) {
        // The tab is compared by identity with the registered SPULLETJES tab. Since the event is
        // raised for every tab, this guard is what stops all 168 items from also being added to
        // unrelated tabs.
        if (event.getTab() != TorlebexCreativeTabs.SPULLETJES.get()) return;

        // Every call follows the same argument order: log, leaves, sapling, planks, stairs, slab,
        // door, trapdoor, fence, fence gate, button, pressure plate. Reordering the arguments
        // reorders the items in the tab.
        acceptWood(event, ModItems.CROWN_WOOD_LOG, ModItems.CROWN_WOOD_LEAVES, ModItems.CROWN_WOOD_SAPLING, ModItems.CROWN_WOOD_PLANKS, ModItems.CROWN_WOOD_STAIRS, ModItems.CROWN_WOOD_SLAB, ModItems.CROWN_WOOD_DOOR, ModItems.CROWN_WOOD_TRAPDOOR, ModItems.CROWN_WOOD_FENCE, ModItems.CROWN_WOOD_FENCE_GATE, ModItems.CROWN_WOOD_BUTTON, ModItems.CROWN_WOOD_PRESSURE_PLATE);
        acceptWood(event, ModItems.CROWN_ROYAL_LOG, ModItems.CROWN_ROYAL_LEAVES, ModItems.CROWN_ROYAL_SAPLING, ModItems.CROWN_ROYAL_PLANKS, ModItems.CROWN_ROYAL_STAIRS, ModItems.CROWN_ROYAL_SLAB, ModItems.CROWN_ROYAL_DOOR, ModItems.CROWN_ROYAL_TRAPDOOR, ModItems.CROWN_ROYAL_FENCE, ModItems.CROWN_ROYAL_FENCE_GATE, ModItems.CROWN_ROYAL_BUTTON, ModItems.CROWN_ROYAL_PRESSURE_PLATE);
        acceptWood(event, ModItems.EMBERBLOOM_LOG, ModItems.EMBERBLOOM_LEAVES, ModItems.EMBERBLOOM_SAPLING, ModItems.EMBERBLOOM_PLANKS, ModItems.EMBERBLOOM_STAIRS, ModItems.EMBERBLOOM_SLAB, ModItems.EMBERBLOOM_DOOR, ModItems.EMBERBLOOM_TRAPDOOR, ModItems.EMBERBLOOM_FENCE, ModItems.EMBERBLOOM_FENCE_GATE, ModItems.EMBERBLOOM_BUTTON, ModItems.EMBERBLOOM_PRESSURE_PLATE);
        acceptWood(event, ModItems.GOLDLEAF_LOG, ModItems.GOLDLEAF_LEAVES, ModItems.GOLDLEAF_SAPLING, ModItems.GOLDLEAF_PLANKS, ModItems.GOLDLEAF_STAIRS, ModItems.GOLDLEAF_SLAB, ModItems.GOLDLEAF_DOOR, ModItems.GOLDLEAF_TRAPDOOR, ModItems.GOLDLEAF_FENCE, ModItems.GOLDLEAF_FENCE_GATE, ModItems.GOLDLEAF_BUTTON, ModItems.GOLDLEAF_PRESSURE_PLATE);
        acceptWood(event, ModItems.HEARTHBLUE_LOG, ModItems.HEARTHBLUE_LEAVES, ModItems.HEARTHBLUE_SAPLING, ModItems.HEARTHBLUE_PLANKS, ModItems.HEARTHBLUE_STAIRS, ModItems.HEARTHBLUE_SLAB, ModItems.HEARTHBLUE_DOOR, ModItems.HEARTHBLUE_TRAPDOOR, ModItems.HEARTHBLUE_FENCE, ModItems.HEARTHBLUE_FENCE_GATE, ModItems.HEARTHBLUE_BUTTON, ModItems.HEARTHBLUE_PRESSURE_PLATE);
        acceptWood(event, ModItems.MOONVEIL_LOG, ModItems.MOONVEIL_LEAVES, ModItems.MOONVEIL_SAPLING, ModItems.MOONVEIL_PLANKS, ModItems.MOONVEIL_STAIRS, ModItems.MOONVEIL_SLAB, ModItems.MOONVEIL_DOOR, ModItems.MOONVEIL_TRAPDOOR, ModItems.MOONVEIL_FENCE, ModItems.MOONVEIL_FENCE_GATE, ModItems.MOONVEIL_BUTTON, ModItems.MOONVEIL_PRESSURE_PLATE);
        acceptWood(event, ModItems.MYSTVEIL_LOG, ModItems.MYSTVEIL_LEAVES, ModItems.MYSTVEIL_SAPLING, ModItems.MYSTVEIL_PLANKS, ModItems.MYSTVEIL_STAIRS, ModItems.MYSTVEIL_SLAB, ModItems.MYSTVEIL_DOOR, ModItems.MYSTVEIL_TRAPDOOR, ModItems.MYSTVEIL_FENCE, ModItems.MYSTVEIL_FENCE_GATE, ModItems.MYSTVEIL_BUTTON, ModItems.MYSTVEIL_PRESSURE_PLATE);
        // The three OLDCASTLE variants are separate families, each with its own twelve items. None
        // of them share an entry.
        acceptWood(event, ModItems.OLDCASTLE_DARK_LOG, ModItems.OLDCASTLE_DARK_LEAVES, ModItems.OLDCASTLE_DARK_SAPLING, ModItems.OLDCASTLE_DARK_PLANKS, ModItems.OLDCASTLE_DARK_STAIRS, ModItems.OLDCASTLE_DARK_SLAB, ModItems.OLDCASTLE_DARK_DOOR, ModItems.OLDCASTLE_DARK_TRAPDOOR, ModItems.OLDCASTLE_DARK_FENCE, ModItems.OLDCASTLE_DARK_FENCE_GATE, ModItems.OLDCASTLE_DARK_BUTTON, ModItems.OLDCASTLE_DARK_PRESSURE_PLATE);
        acceptWood(event, ModItems.OLDCASTLE_LIGHT_LOG, ModItems.OLDCASTLE_LIGHT_LEAVES, ModItems.OLDCASTLE_LIGHT_SAPLING, ModItems.OLDCASTLE_LIGHT_PLANKS, ModItems.OLDCASTLE_LIGHT_STAIRS, ModItems.OLDCASTLE_LIGHT_SLAB, ModItems.OLDCASTLE_LIGHT_DOOR, ModItems.OLDCASTLE_LIGHT_TRAPDOOR, ModItems.OLDCASTLE_LIGHT_FENCE, ModItems.OLDCASTLE_LIGHT_FENCE_GATE, ModItems.OLDCASTLE_LIGHT_BUTTON, ModItems.OLDCASTLE_LIGHT_PRESSURE_PLATE);
        acceptWood(event, ModItems.OLDCASTLE_MAGIC_LOG, ModItems.OLDCASTLE_MAGIC_LEAVES, ModItems.OLDCASTLE_MAGIC_SAPLING, ModItems.OLDCASTLE_MAGIC_PLANKS, ModItems.OLDCASTLE_MAGIC_STAIRS, ModItems.OLDCASTLE_MAGIC_SLAB, ModItems.OLDCASTLE_MAGIC_DOOR, ModItems.OLDCASTLE_MAGIC_TRAPDOOR, ModItems.OLDCASTLE_MAGIC_FENCE, ModItems.OLDCASTLE_MAGIC_FENCE_GATE, ModItems.OLDCASTLE_MAGIC_BUTTON, ModItems.OLDCASTLE_MAGIC_PRESSURE_PLATE);
        acceptWood(event, ModItems.RUBYFLAME_LOG, ModItems.RUBYFLAME_LEAVES, ModItems.RUBYFLAME_SAPLING, ModItems.RUBYFLAME_PLANKS, ModItems.RUBYFLAME_STAIRS, ModItems.RUBYFLAME_SLAB, ModItems.RUBYFLAME_DOOR, ModItems.RUBYFLAME_TRAPDOOR, ModItems.RUBYFLAME_FENCE, ModItems.RUBYFLAME_FENCE_GATE, ModItems.RUBYFLAME_BUTTON, ModItems.RUBYFLAME_PRESSURE_PLATE);
        acceptWood(event, ModItems.SKYBLOOM_LOG, ModItems.SKYBLOOM_LEAVES, ModItems.SKYBLOOM_SAPLING, ModItems.SKYBLOOM_PLANKS, ModItems.SKYBLOOM_STAIRS, ModItems.SKYBLOOM_SLAB, ModItems.SKYBLOOM_DOOR, ModItems.SKYBLOOM_TRAPDOOR, ModItems.SKYBLOOM_FENCE, ModItems.SKYBLOOM_FENCE_GATE, ModItems.SKYBLOOM_BUTTON, ModItems.SKYBLOOM_PRESSURE_PLATE);
        acceptWood(event, ModItems.SOFTBLOOM_LOG, ModItems.SOFTBLOOM_LEAVES, ModItems.SOFTBLOOM_SAPLING, ModItems.SOFTBLOOM_PLANKS, ModItems.SOFTBLOOM_STAIRS, ModItems.SOFTBLOOM_SLAB, ModItems.SOFTBLOOM_DOOR, ModItems.SOFTBLOOM_TRAPDOOR, ModItems.SOFTBLOOM_FENCE, ModItems.SOFTBLOOM_FENCE_GATE, ModItems.SOFTBLOOM_BUTTON, ModItems.SOFTBLOOM_PRESSURE_PLATE);
        // Fourteen calls of twelve items each give 14 × 12 = 168 tab entries when every argument
        // is a DeferredItem. A new family needs one more call here in the same argument order.
        acceptWood(event, ModItems.WARMROSE_LOG, ModItems.WARMROSE_LEAVES, ModItems.WARMROSE_SAPLING, ModItems.WARMROSE_PLANKS, ModItems.WARMROSE_STAIRS, ModItems.WARMROSE_SLAB, ModItems.WARMROSE_DOOR, ModItems.WARMROSE_TRAPDOOR, ModItems.WARMROSE_FENCE, ModItems.WARMROSE_FENCE_GATE, ModItems.WARMROSE_BUTTON, ModItems.WARMROSE_PRESSURE_PLATE);
    }

    /**
     * With Object varargs, the compiler accepts an argument of any type. A value that is not a
     * DeferredItem, including null (instanceof is false for null), is dropped silently rather than
     * reported. An empty call adds nothing.
     */
    private static void acceptWood(BuildCreativeModeTabContentsEvent event, Object... items) {
        for (Object item : items) {
            // The pattern binding gives a typed DeferredItem, so get() can return the registered
            // item to pass to accept.
            if (item instanceof DeferredItem<?> deferred) {
                // Calling get() here is fine because the tab contents are built after items are
                // registered.
                event.accept(deferred.get());
            }
        }
    }
}
