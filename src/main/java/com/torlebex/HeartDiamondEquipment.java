/*
 * Defines and registers the heart diamond item set: a plain heart_diamond item, four armour pieces
 * and five tools. The armour shares one ArmorMaterial; the sword uses its own ToolMaterial while
 * shovel, pickaxe, axe and hoe share a second one with more durability and speed but a lower
 * damage bonus. Items are built and stored in static fields during the item RegisterEvent, and the
 * creative tab handler then adds them to the SPULLETJES tab. The tab handler depends on
 * registration having run first and bails out if it has not.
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
public final class HeartDiamondEquipment {
    private static final String MOD_ID = "torlebex";

    /**
     * Each ID is used twice, once for the item's properties key and once for the registry entry,
     * so both must stay in step.
     */
    public static final Identifier HEART_DIAMOND_ID = Identifier.fromNamespaceAndPath(MOD_ID, "heart_diamond");
    public static final Identifier HELMET_ID = Identifier.fromNamespaceAndPath(MOD_ID, "heart_diamond_helmet");
    public static final Identifier CHESTPLATE_ID = Identifier.fromNamespaceAndPath(MOD_ID, "heart_diamond_chestplate");
    public static final Identifier LEGGINGS_ID = Identifier.fromNamespaceAndPath(MOD_ID, "heart_diamond_leggings");
    public static final Identifier BOOTS_ID = Identifier.fromNamespaceAndPath(MOD_ID, "heart_diamond_boots");
    public static final Identifier SWORD_ID = Identifier.fromNamespaceAndPath(MOD_ID, "heart_diamond_sword");
    public static final Identifier SHOVEL_ID = Identifier.fromNamespaceAndPath(MOD_ID, "heart_diamond_shovel");
    public static final Identifier PICKAXE_ID = Identifier.fromNamespaceAndPath(MOD_ID, "heart_diamond_pickaxe");
    public static final Identifier AXE_ID = Identifier.fromNamespaceAndPath(MOD_ID, "heart_diamond_axe");
    public static final Identifier HOE_ID = Identifier.fromNamespaceAndPath(MOD_ID, "heart_diamond_hoe");

    /**
     * Arguments in order: durability 18, defence per piece, enchantability 18, equip sound,
     * toughness 4.0, knockback resistance 0.1, the repair tag and the equipment asset key used for
     * rendering. BODY is filled in too although no body item is registered here.
     */
    public static final ArmorMaterial HEART_DIAMOND_ARMOR = new ArmorMaterial(18,
            Util.make(new EnumMap<>(ArmorType.class), map -> {
                map.put(ArmorType.HELMET, 4);
                map.put(ArmorType.CHESTPLATE, 9);
                map.put(ArmorType.LEGGINGS, 7);
                map.put(ArmorType.BOOTS, 4);
                map.put(ArmorType.BODY, 9);
            }), 18, SoundEvents.ARMOR_EQUIP_DIAMOND, 4.0F, 0.1F, ItemTags.REPAIRS_DIAMOND_ARMOR,
            ResourceKey.create(EquipmentAssets.ROOT_ID, Identifier.fromNamespaceAndPath(MOD_ID, "heart_diamond")));

    /**
     * Sword material: durability 2500, mining speed 9.0, attack damage bonus 7.0, enchantability
     * 18, blocks that will not drop being those a diamond tool cannot mine.
     */
    public static final ToolMaterial HEART_DIAMOND_TOOL = new ToolMaterial(BlockTags.INCORRECT_FOR_DIAMOND_TOOL,
            2500, 9.0F, 7.0F, 18, ItemTags.DIAMOND_TOOL_MATERIALS);

    /**
     * Shared material for the other four tools: durability 3000, speed 10.0, damage bonus 4.0.
     */
    public static final ToolMaterial HEART_DIAMOND_TOOLS = new ToolMaterial(BlockTags.INCORRECT_FOR_DIAMOND_TOOL,
            3000, 10.0F, 4.0F, 18, ItemTags.DIAMOND_TOOL_MATERIALS);

    /**
     * All item fields stay null until the item RegisterEvent runs; code that reads them earlier
     * gets null.
     */
    public static Item HEART_DIAMOND;
    public static Item HELMET;
    public static Item CHESTPLATE;
    public static Item LEGGINGS;
    public static Item BOOTS;
    public static Item SWORD;
    public static Item SHOVEL;
    public static Item PICKAXE;
    public static Item AXE;
    public static Item HOE;

    private HeartDiamondEquipment() {}

    /**
     * The item's registry key has to be set in its properties before the Item is constructed, so
     * every item starts from this helper with the same ID it is registered under.
     */
    private static Item.Properties properties(Identifier id) {
        return new Item.Properties().setId(ResourceKey.create(Registries.ITEM, id));
    }

    @SubscribeEvent
    public static void registerItems(RegisterEvent event) {
        // The lambda runs only when the item registry is being filled, not for other registries in
        // the same event.
        event.register(Registries.ITEM, helper -> {
            HEART_DIAMOND = new Item(properties(HEART_DIAMOND_ID));
            helper.register(HEART_DIAMOND_ID, HEART_DIAMOND);

            HELMET = new Item(properties(HELMET_ID).humanoidArmor(HEART_DIAMOND_ARMOR, ArmorType.HELMET));
            helper.register(HELMET_ID, HELMET);

            CHESTPLATE = new Item(properties(CHESTPLATE_ID).humanoidArmor(HEART_DIAMOND_ARMOR, ArmorType.CHESTPLATE));
            helper.register(CHESTPLATE_ID, CHESTPLATE);

            LEGGINGS = new Item(properties(LEGGINGS_ID).humanoidArmor(HEART_DIAMOND_ARMOR, ArmorType.LEGGINGS));
            helper.register(LEGGINGS_ID, LEGGINGS);

            BOOTS = new Item(properties(BOOTS_ID).humanoidArmor(HEART_DIAMOND_ARMOR, ArmorType.BOOTS));
            helper.register(BOOTS_ID, BOOTS);

            // The sword's damage comes from the 3.0 here added to the material's 7.0 bonus; -2.4
            // is added to the base attack speed.
            SWORD = new Item(properties(SWORD_ID).sword(HEART_DIAMOND_TOOL, 3.0F, -2.4F));
            helper.register(SWORD_ID, SWORD);

            SHOVEL = new Item(properties(SHOVEL_ID).shovel(HEART_DIAMOND_TOOLS, 1.5F, -3.0F));
            helper.register(SHOVEL_ID, SHOVEL);

            PICKAXE = new Item(properties(PICKAXE_ID).pickaxe(HEART_DIAMOND_TOOLS, 1.0F, -2.8F));
            helper.register(PICKAXE_ID, PICKAXE);

            AXE = new Item(properties(AXE_ID).axe(HEART_DIAMOND_TOOLS, 5.0F, -3.0F));
            helper.register(AXE_ID, AXE);

            // With the shared material's 4.0 bonus, -3.0 leaves the hoe a damage bonus of 1.0, and
            // 0.0 leaves the attack speed at its base value.
            HOE = new Item(properties(HOE_ID).hoe(HEART_DIAMOND_TOOLS, -3.0F, 0.0F));
            helper.register(HOE_ID, HOE);
        });
    }

    @SubscribeEvent
    public static void buildCreativeTab(BuildCreativeModeTabContentsEvent event) {
        // The event fires once for every creative tab, so everything except SPULLETJES is skipped.
        if (event.getTab() != TorlebexCreativeTabs.SPULLETJES.get()) return;
        // Guards against the tab being built before item registration filled the fields;
        // HEART_DIAMOND stands in for all ten since they are set together.
        if (HEART_DIAMOND == null) return;
        event.accept(HEART_DIAMOND);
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
