// Part of the stand-in of Minecraft/NeoForge (see README): the vanilla items the mod names, registered under their
// minecraft: ids when this class initialises.
package net.minecraft.world.item;

import java.util.function.UnaryOperator;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public final class Items {
    /**
     * A plain Item in this stub; in the game, air's item is an AirItem tied to the air block.
     */
    public static final Item AIR = register("air", p -> p);
    public static final Item IRON_SHOVEL = register("iron_shovel", p -> p.shovel(ToolMaterial.IRON, 1.5F, -3.0F));
    public static final Item IRON_PICKAXE = register("iron_pickaxe", p -> p.pickaxe(ToolMaterial.IRON, 1.0F, -2.8F));
    public static final Item IRON_AXE = register("iron_axe", p -> p.axe(ToolMaterial.IRON, 6.0F, -3.1F));
    public static final Item STICK = register("stick", p -> p);
    public static final Item DIAMOND_SWORD = register("diamond_sword", p -> p.sword(ToolMaterial.DIAMOND, 3.0F, -2.4F));
    public static final Item BOOK = register("book", p -> p);
    public static final Item LEAD = register("lead", p -> p);

    private Items() {
    }

    private static Item register(String name, UnaryOperator<Item.Properties> properties) {
        ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, Identifier.withDefaultNamespace(name));
        return Registry.register(BuiltInRegistries.ITEM, key, new Item(properties.apply(new Item.Properties().setId(key))));
    }
}
