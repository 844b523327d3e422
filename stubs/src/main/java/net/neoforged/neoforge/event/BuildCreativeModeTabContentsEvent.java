// Part of the stand-in of Minecraft/NeoForge (see README): fired on the mod bus once for each creative tab as its
// contents are built; listeners add items to it and take items out.
package net.neoforged.neoforge.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class BuildCreativeModeTabContentsEvent extends Event implements IModBusEvent, CreativeModeTab.Output {
    private final CreativeModeTab tab;
    private final ResourceKey<CreativeModeTab> tabKey;
    private final List<ItemStack> parentEntries = new ArrayList<>();

    public BuildCreativeModeTabContentsEvent(CreativeModeTab tab, ResourceKey<CreativeModeTab> tabKey) {
        this.tab = tab;
        this.tabKey = tabKey;
    }

    public CreativeModeTab getTab() {
        return tab;
    }

    public ResourceKey<CreativeModeTab> getTabKey() {
        return tabKey;
    }

    /** The stacks the tab itself shows, in order. */
    public List<ItemStack> getParentEntries() {
        return parentEntries;
    }

    /** Adds a stack to the tab (unless it is for the search tab only); a tab may hold a stack only once. */
    @Override
    public void accept(ItemStack stack, CreativeModeTab.TabVisibility visibility) {
        // Search-only stacks are dropped here, unlike NeoForge, which keeps them among the search
        // tab's entries.
        if (visibility == CreativeModeTab.TabVisibility.SEARCH_TAB_ONLY) {
            return;
        }
        if (parentEntries.stream().anyMatch(entry -> ItemStack.isSameItemSameComponents(entry, stack))) {
            throw new IllegalStateException("Accidentally adding the same item stack twice " + stack
                    + " to a Creative Mode Tab: " + tabKey.identifier());
        }
        parentEntries.add(stack);
    }

    /** Takes every matching stack out of the tab (unless the removal is for the search tab only). */
    public void removeIf(Predicate<ItemStack> filter, CreativeModeTab.TabVisibility visibility) {
        if (visibility != CreativeModeTab.TabVisibility.SEARCH_TAB_ONLY) {
            parentEntries.removeIf(filter);
        }
    }
}
