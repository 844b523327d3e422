/*
 * Defines the Smok armor and tool materials, registers nine items built from them, and puts those
 * items in the SPULLETJES creative tab. registerItems runs during the item registry event, builds
 * each item from properties() with its Identifier, and stores it in a public static field.
 * buildCreativeTab reads those fields later, so it depends on registration having filled them
 * first. Armor pieces share SMOK_ARMOR; the sword uses its own SMOK_SWORD material and the other
 * four tools share SMOK_TOOLS.
 */
package com.torlebex;

import java.util.EnumMap;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.Util;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ToolMaterial;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.item.equipment.EquipmentAssets;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

@EventBusSubscriber(modid = "torlebex")
public final class SmokEquipment {
    /**
     * Namespace for every Identifier below and for the "smok" equipment asset key.
     */
    private static final String MOD_ID = "torlebex";

    public static final Identifier HELMET_ID = Identifier.fromNamespaceAndPath(MOD_ID, "smok_helmet");
    public static final Identifier CHESTPLATE_ID = Identifier.fromNamespaceAndPath(MOD_ID, "smok_chestplate");
    public static final Identifier LEGGINGS_ID = Identifier.fromNamespaceAndPath(MOD_ID, "smok_leggings");
    public static final Identifier BOOTS_ID = Identifier.fromNamespaceAndPath(MOD_ID, "smok_boots");
    public static final Identifier SWORD_ID = Identifier.fromNamespaceAndPath(MOD_ID, "smok_sword");
    public static final Identifier SHOVEL_ID = Identifier.fromNamespaceAndPath(MOD_ID, "smok_shovel");
    public static final Identifier PICKAXE_ID = Identifier.fromNamespaceAndPath(MOD_ID, "smok_pickaxe");
    public static final Identifier AXE_ID = Identifier.fromNamespaceAndPath(MOD_ID, "smok_axe");
    public static final Identifier HOE_ID = Identifier.fromNamespaceAndPath(MOD_ID, "smok_hoe");

    /*
     * ------------------------------------------------------------------
     * DRAGON-SKIN BALANCE KNOBS
     * ------------------------------------------------------------------
     *
     * Smok Armor:
     * - Durability multiplier = 18
     * - Protection total = 24
     *   Helmet 4
     *   Chestplate 9
     *   Leggings 7
     *   Boots 4
     *   Body 9 for mob armor compatibility
     * - Toughness = 4.0. Diamond has 2.
     * - Knockback resistance = 0.1.
     * - Enchantability = 18. Diamond has 10.
     *
     * Smok Tools:
     * - Diamond durability = 1561
     * - Torlebex Smok tools = 3000
     * - Mining speed = 10.0. Diamond is 8.0.
     * - Attack damage = 4.0 base. Diamond is 3.0.
     * - Enchantability = 18. Diamond is 10.
     *
     * Smok Sword only:
     * - Durability = 2500
     * - Mining speed = 9.0
     * - Attack damage bonus = 7.0
     */
    public static final ArmorMaterial SMOK_ARMOR = new ArmorMaterial(
            18,
            Util.make(new EnumMap<>(ArmorType.class), map -> {
                // Per-piece protection values; the four worn pieces add up to 4 + 9 + 7 + 4 = 24,
                // and BODY is only used by mob body armor.
                map.put(ArmorType.HELMET, 4);
                map.put(ArmorType.CHESTPLATE, 9);
                map.put(ArmorType.LEGGINGS, 7);
                map.put(ArmorType.BOOTS, 4);
                map.put(ArmorType.BODY, 9);
            }),
            18,
            SoundEvents.ARMOR_EQUIP_DIAMOND,
            4.0F,
            0.1F,
            ItemTags.REPAIRS_DIAMOND_ARMOR,
            ResourceKey.create(EquipmentAssets.ROOT_ID, Identifier.fromNamespaceAndPath(MOD_ID, "smok"))
    );

    /**
     * Mines the same blocks as diamond; 3000 durability, speed 10.0, attack bonus 4.0,
     * enchantability 18, repaired with diamond tool materials.
     */
    public static final ToolMaterial SMOK_TOOLS = new ToolMaterial(
            BlockTags.INCORRECT_FOR_DIAMOND_TOOL,
            3000,
            10.0F,
            4.0F,
            18,
            ItemTags.DIAMOND_TOOL_MATERIALS
    );

    /**
     * A separate material so the sword gets 2500 durability, speed 9.0 and a 7.0 attack bonus
     * without changing the other tools.
     */
    public static final ToolMaterial SMOK_SWORD = new ToolMaterial(
            BlockTags.INCORRECT_FOR_DIAMOND_TOOL,
            2500,
            9.0F,
            7.0F,
            18,
            ItemTags.DIAMOND_TOOL_MATERIALS
    );

    /**
     * These stay null until registerItems runs, and buildCreativeTab checks for that.
     */
    public static Item HELMET;
    public static Item CHESTPLATE;
    public static Item LEGGINGS;
    public static Item BOOTS;
    public static Item SWORD;
    public static Item SHOVEL;
    public static Item PICKAXE;
    public static Item AXE;
    public static Item HOE;

    private SmokEquipment() {
    }

    /**
     * The same Identifier goes to setId and to helper.register, so each item's key matches the
     * name it is registered under.
     */
    private static Item.Properties properties(final Identifier id) {
        return new Item.Properties().setId(ResourceKey.create(Registries.ITEM, id));
    }

    @SubscribeEvent
    public static void registerItems(final RegisterEvent event) {
        // RegisterEvent fires for every registry; this lambda only runs for the item registry.
        event.register(Registries.ITEM, helper -> {
            HELMET = new Item(properties(HELMET_ID).humanoidArmor(SMOK_ARMOR, ArmorType.HELMET));
            helper.register(HELMET_ID, HELMET);

            CHESTPLATE = new Item(properties(CHESTPLATE_ID).humanoidArmor(SMOK_ARMOR, ArmorType.CHESTPLATE));
            helper.register(CHESTPLATE_ID, CHESTPLATE);

            LEGGINGS = new Item(properties(LEGGINGS_ID).humanoidArmor(SMOK_ARMOR, ArmorType.LEGGINGS));
            helper.register(LEGGINGS_ID, LEGGINGS);

            BOOTS = new Item(properties(BOOTS_ID).humanoidArmor(SMOK_ARMOR, ArmorType.BOOTS));
            helper.register(BOOTS_ID, BOOTS);

            // The 3.0 is added to the material's 7.0 attack bonus on top of the player's base
            // damage; -2.4 on the base attack speed of 4 gives 1.6 attacks per second.
            SWORD = new Item(properties(SWORD_ID).sword(SMOK_SWORD, 3.0F, -2.4F));
            helper.register(SWORD_ID, SWORD);

            SHOVEL = new Item(properties(SHOVEL_ID).shovel(SMOK_TOOLS, 1.5F, -3.0F));
            helper.register(SHOVEL_ID, SHOVEL);

            PICKAXE = new Item(properties(PICKAXE_ID).pickaxe(SMOK_TOOLS, 1.0F, -2.8F));
            helper.register(PICKAXE_ID, PICKAXE);

            // Axe damage is 5.0 plus the material's 4.0, with attack speed 4 - 3.0 = 1.0.
            AXE = new Item(properties(AXE_ID).axe(SMOK_TOOLS, 5.0F, -3.0F));
            helper.register(AXE_ID, AXE);

            // -3.0 cancels the material's 4.0 bonus down to +1.0, and 0.0 keeps the full base
            // attack speed of 4.
            HOE = new Item(properties(HOE_ID).hoe(SMOK_TOOLS, -3.0F, 0.0F));
            helper.register(HOE_ID, HOE);
        });
    }

    @SubscribeEvent
    public static void buildCreativeTab(final BuildCreativeModeTabContentsEvent event) {
        // The event fires once per creative tab, so every other tab is skipped.
        if (event.getTab() != TorlebexCreativeTabs.SPULLETJES.get()) {
            return;
        }

        // All nine fields are assigned in the same registration lambda, so one null check shows
        // whether registration has run.
        if (HELMET == null) {
            return;
        }

        event.accept(HELMET);
        event.accept(CHESTPLATE);
        event.accept(LEGGINGS);
        event.accept(BOOTS);
        event.accept(SWORD);
        event.accept(SHOVEL);
        event.accept(PICKAXE);
        event.accept(AXE);
        event.accept(HOE);
    }
}
