// Part of the stand-in of Minecraft/NeoForge (see README): an item, with the data components every stack of it
// starts with.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.component.Consumable;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
    /** The item of each block: filled as block items are made; the last one made for a block wins. */
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();

    private final Map<DataComponentType<?>, Object> components;

    public Item(Properties properties) {
        this.components = Map.copyOf(properties.components);
    }

    @Override
    public Item asItem() {
        return this;
    }

    /** The components a new stack of this item carries. */
    public Map<DataComponentType<?>, Object> components() {
        return components;
    }

    /** A right-click with this item on a block that did not take the click itself; nothing by default. */
    public InteractionResult useOn(UseOnContext context) {
        return InteractionResult.PASS;
    }

    /** A right-click with this item in the air (or on a block that nothing took); nothing by default. */
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    /** A right-click on a living entity that did not handle the click itself; nothing by default. */
    public InteractionResult interactLivingEntity(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    public ItemStack getDefaultInstance() {
        return new ItemStack(this);
    }

    @Override
    public String toString() {
        return String.valueOf(BuiltInRegistries.ITEM.getKey(this));
    }

    public static class Properties {
        private final Map<DataComponentType<?>, Object> components = new LinkedHashMap<>(Map.of(DataComponents.MAX_STACK_SIZE, 64));
        EntityType<?> spawnEgg;

        public <T> Properties component(DataComponentType<T> type, T value) {
            components.put(type, value);
            return this;
        }

        public Properties stacksTo(int maxStackSize) {
            return component(DataComponents.MAX_STACK_SIZE, maxStackSize);
        }

        /** A damageable item: one to a stack, undamaged. */
        public Properties durability(int maxDamage) {
            return component(DataComponents.MAX_DAMAGE, maxDamage).component(DataComponents.DAMAGE, 0).stacksTo(1);
        }

        public Properties food(FoodProperties food, Consumable consumable) {
            return component(DataComponents.FOOD, food).component(DataComponents.CONSUMABLE, consumable);
        }

        public Properties sword(ToolMaterial material, float attackDamage, float attackSpeed) {
            return tool(material, attackDamage);
        }

        public Properties pickaxe(ToolMaterial material, float attackDamage, float attackSpeed) {
            return tool(material, attackDamage);
        }

        public Properties axe(ToolMaterial material, float attackDamage, float attackSpeed) {
            return tool(material, attackDamage);
        }

        public Properties shovel(ToolMaterial material, float attackDamage, float attackSpeed) {
            return tool(material, attackDamage);
        }

        public Properties hoe(ToolMaterial material, float attackDamage, float attackSpeed) {
            return tool(material, attackDamage);
        }

        /** The material's durability; attack damage is the given damage plus the material's bonus. */
        private Properties tool(ToolMaterial material, float attackDamage) {
            // All five tool methods ignore attack speed, and unlike the game no mining rules or
            // repair items are set.
            return durability(material.durability()).component(DataComponents.ATTRIBUTE_MODIFIERS,
                    new ItemAttributeModifiers(attackDamage + material.attackDamageBonus(), 0));
        }

        /** The piece's share of the material's durability, and the material's defense for that piece. */
        public Properties humanoidArmor(ArmorMaterial material, ArmorType type) {
            // Only armour is set; the game also adds toughness, knockback resistance and the
            // equippable slot.
            return durability(type.getDurability(material.durability())).component(DataComponents.ATTRIBUTE_MODIFIERS,
                    new ItemAttributeModifiers(0.0, material.defense().getOrDefault(type, 0)));
        }

        /** The entity type a spawn egg of these properties spawns. */
        public Properties spawnEgg(EntityType<?> type) {
            this.spawnEgg = type;
            return this;
        }

        public Properties setId(ResourceKey<Item> id) {
            // The key is dropped; the game keeps it, and an Item made without one throws.
            return this;
        }
    }
}
