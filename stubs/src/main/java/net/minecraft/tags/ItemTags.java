// Part of the stand-in of Minecraft/NeoForge (see README): the vanilla item tags the mod and the stand-in name.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;

public final class ItemTags {
    public static final TagKey<Item> DIAMOND_TOOL_MATERIALS = create("diamond_tool_materials");
    public static final TagKey<Item> IRON_TOOL_MATERIALS = create("iron_tool_materials");
    public static final TagKey<Item> REPAIRS_DIAMOND_ARMOR = create("repairs_diamond_armor");

    private ItemTags() {
    }

    private static TagKey<Item> create(String name) {
        return TagKey.create(Registries.ITEM, Identifier.withDefaultNamespace(name));
    }
}
