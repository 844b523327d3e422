/*
 * Filters the Spulletjes creative tab while it is being built, taking out this mod's tree, wood,
 * stone palette, farming and pressure plate items. The handler runs at LOWEST priority, so entries
 * added for that tab by other listeners at higher priorities are already present when the filter
 * runs. Each stack is matched by its registry path, through suffix rules, exact names and two
 * fixed sets. A matching stack is removed from both the tab itself and the search tab.
 */
package com.torlebex;

import java.util.Set;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;

/**
 * Keeps the Spulletjes tab out of trees and farming.
 *
 * Removes this mod's leaves, saplings, wood items, stone palettes, farm items and
 * pressure plates from the Spulletjes tab.
 */
@EventBusSubscriber(modid = "torlebex")
public final class SpulletjesCleanup {
    /**
     * Exact item paths, without namespace, for seeds and crops.
     */
    private static final Set<String> FARM_ITEMS = Set.of(
            "strawberry_seeds", "banana_seeds", "grape_seeds", "graan_zaden", "roze_thee_zaden", "koffie_bonen", "toverbal_zaden",
            "strawberry", "banana", "grapes", "graan", "roze_thee", "koffie_boon", "toverbal"
    );

    private static final Set<String> TREE_EXTRA_ITEMS = Set.of(
            "gold_bloom", "eigenwijst", "groei_struik", "roze_magie", "blauwe_magie", "ijsvonkel"
    );

    private SpulletjesCleanup() {}

    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void cleanSpulletjes(BuildCreativeModeTabContentsEvent event) {
        // The tab is compared by identity with the registered Spulletjes tab, so every other tab
        // is left alone.
        if (event.getTab() != TorlebexCreativeTabs.SPULLETJES.get()) return;
        event.removeIf(SpulletjesCleanup::shouldMoveOutOfSpulletjes, CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
    }

    private static boolean shouldMoveOutOfSpulletjes(ItemStack stack) {
        // Null and empty stacks are kept.
        if (stack == null || stack.isEmpty()) return false;
        Identifier key = BuiltInRegistries.ITEM.getKey(stack.getItem());
        // Only items in the torlebex namespace are matched, so vanilla items with the same
        // suffixes stay in the tab.
        if (key == null || !"torlebex".equals(key.getNamespace())) return false;

        String id = key.getPath();

        // For example, a path ending in "_sapling" is removed here, before the wood rules are
        // checked.
        if (id.endsWith("_leaves") || id.endsWith("_sapling") || TREE_EXTRA_ITEMS.contains(id)) return true;
        // "_fence_gate" is listed on its own because it does not end with "_fence".
        if (id.endsWith("_log") || id.endsWith("_planks") || id.endsWith("_stairs") || id.endsWith("_slab")
                || id.endsWith("_door") || id.endsWith("_trapdoor")
                || id.endsWith("_fence") || id.endsWith("_fence_gate") || id.endsWith("_button")
                || id.equals("crown_wood_log")) return true;

        // Stone palettes.
        if (id.equals("donkere_steen") || id.equals("donkere_steen_trap") || id.equals("donkere_steen_slab")
                || id.equals("kasteel_steen") || id.equals("kasteel_steen_trap") || id.equals("kasteel_steen_slab")
                || id.equals("lichte_steen") || id.equals("lichte_steen_trap") || id.equals("lichte_steen_slab")
                || id.equals("warme_steen") || id.equals("warme_steen_trap") || id.equals("warme_steen_slab")) return true;

        if (FARM_ITEMS.contains(id)) return true;

        // Pressure plates are moved out too.
        return id.endsWith("_pressure_plate") || id.equals("drukplaat");
    }
}
