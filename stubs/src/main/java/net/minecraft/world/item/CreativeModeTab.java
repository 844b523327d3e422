// Part of the stand-in of Minecraft/NeoForge (see README): a creative inventory tab: title, icon and the items it
// shows, built once the registries are filled.
package net.minecraft.world.item;

import java.util.List;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.ItemLike;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;

public class CreativeModeTab {
    private final Component displayName;
    private final Supplier<ItemStack> iconGenerator;
    private final DisplayItemsGenerator displayItemsGenerator;
    private List<ItemStack> displayItems = List.of();

    private CreativeModeTab(Builder builder) {
        this.displayName = builder.displayName;
        this.iconGenerator = builder.iconGenerator;
        this.displayItemsGenerator = builder.displayItemsGenerator;
    }

    public static Builder builder() {
        return new Builder();
    }

    public Component getDisplayName() {
        return displayName;
    }

    public ItemStack getIconItem() {
        // Asks the supplier on every call; the game asks once and keeps the stack.
        return iconGenerator.get();
    }

    /** The items the tab shows, in order (empty until its contents are built). */
    public List<ItemStack> getDisplayItems() {
        return displayItems;
    }

    /**
     * Builds the tab's contents: the tab's own items go into the returned event, which the loader then posts so the
     * mod's listeners add and remove theirs; the tab shows the event's list.
     */
    public BuildCreativeModeTabContentsEvent buildContents(ResourceKey<CreativeModeTab> key) {
        BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(this, key);
        displayItemsGenerator.accept(new ItemDisplayParameters(), event);
        displayItems = event.getParentEntries();
        return event;
    }

    public enum TabVisibility {
        PARENT_AND_SEARCH_TABS,
        PARENT_TAB_ONLY,
        SEARCH_TAB_ONLY
    }

    /**
     * Holds nothing; the game's carries the enabled features, operator permission and registry
     * lookups.
     */
    public record ItemDisplayParameters() {
    }

    @FunctionalInterface
    public interface DisplayItemsGenerator {
        void accept(ItemDisplayParameters parameters, Output output);
    }

    public interface Output {
        void accept(ItemStack stack, TabVisibility visibility);

        default void accept(ItemStack stack) {
            accept(stack, TabVisibility.PARENT_AND_SEARCH_TABS);
        }

        default void accept(ItemLike item) {
            accept(new ItemStack(item));
        }
    }

    public static class Builder {
        private Component displayName = Component.literal("");
        private Supplier<ItemStack> iconGenerator = () -> ItemStack.EMPTY;
        private DisplayItemsGenerator displayItemsGenerator = (parameters, output) -> {
        };

        public Builder title(Component displayName) {
            this.displayName = displayName;
            return this;
        }

        public Builder icon(Supplier<ItemStack> iconGenerator) {
            this.iconGenerator = iconGenerator;
            return this;
        }

        public Builder displayItems(DisplayItemsGenerator displayItemsGenerator) {
            this.displayItemsGenerator = displayItemsGenerator;
            return this;
        }

        public CreativeModeTab build() {
            return new CreativeModeTab(this);
        }
    }
}
