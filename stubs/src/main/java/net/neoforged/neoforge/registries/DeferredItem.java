// Part of the stand-in of Minecraft/NeoForge (see README): a deferred handle to an item.
package net.neoforged.neoforge.registries;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public class DeferredItem<I extends Item> extends DeferredHolder<Item, I> implements ItemLike {
    protected DeferredItem(ResourceKey<Item> key) {
        super(key);
    }

    public static <I extends Item> DeferredItem<I> createItem(Identifier id) {
        return new DeferredItem<>(ResourceKey.create(Registries.ITEM, id));
    }

    @Override
    public Item asItem() {
        return get();
    }
}
