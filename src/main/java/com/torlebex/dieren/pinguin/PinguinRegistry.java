/*
 * Registers the pinguin entity type and its spawn egg in the game registries, then gives the
 * entity its attributes and lists the egg in the mod's dieren creative tab. Static handlers on the
 * mod event bus fill PINGUIN and PINGUIN_EGG while their registries are being built. The item,
 * attribute and tab handlers read those fields afterwards, so they depend on the entity type
 * having been registered first.
 */
package com.torlebex.dieren.pinguin;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SpawnEggItem;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

@EventBusSubscriber(modid = "torlebex")
public final class PinguinRegistry {
    public static final Identifier ID = Identifier.fromNamespaceAndPath("torlebex", "pinguin");
    /**
     * Resource key for the entity type; build() stamps it into the type, and it wraps the same ID
     * that helper.register uses below.
     */
    public static final ResourceKey<EntityType<?>> ENTITY_KEY = ResourceKey.create(Registries.ENTITY_TYPE, ID);

    public static final Identifier EGG_ID = Identifier.fromNamespaceAndPath("torlebex", "pinguin_spawn_egg");
    public static final ResourceKey<Item> EGG_KEY = ResourceKey.create(Registries.ITEM, EGG_ID);

    /**
     * Stays null until registerEntities runs; public and mutable so the egg, attribute and client
     * code can read the built type.
     */
    public static EntityType<PinguinEntity> PINGUIN;
    public static Item PINGUIN_EGG;

    private PinguinRegistry() {
    }

    @SubscribeEvent
    public static void registerEntities(RegisterEvent event) {
        // This handler receives the event for every registry; register(...) runs the lambda only
        // when the registry being built is ENTITY_TYPE.
        event.register(Registries.ENTITY_TYPE, helper -> {
            // Hitbox is 0.72 blocks wide and 1.05 tall; clients track the entity within 8 chunks
            // and receive position updates every 3 ticks.
            PINGUIN = EntityType.Builder.of(PinguinEntity::new, MobCategory.CREATURE)
                    .sized(0.72F, 1.05F)
                    .clientTrackingRange(8)
                    .updateInterval(3)
                    .build(ENTITY_KEY);
            helper.register(ID, PINGUIN);
        });
    }

    @SubscribeEvent
    public static void registerItems(RegisterEvent event) {
        event.register(Registries.ITEM, helper -> {
            // Precondition: PINGUIN must already be set by registerEntities, since spawnEgg reads
            // the field's value at this moment.
            Item.Properties properties = new Item.Properties().setId(EGG_KEY).spawnEgg(PINGUIN);
            PINGUIN_EGG = new SpawnEggItem(properties);
            helper.register(EGG_ID, PINGUIN_EGG);
        });
    }

    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // Binds the attribute set built from PinguinEntity.createAttributes to the type; PINGUIN
        // must be non-null when this event fires.
        event.put(PINGUIN, PinguinEntity.createAttributes().build());
    }

    @SubscribeEvent
    public static void addToDierenTab(BuildCreativeModeTabContentsEvent event) {
        ResourceKey<CreativeModeTab> tab = ResourceKey.create(
                Registries.CREATIVE_MODE_TAB,
                Identifier.fromNamespaceAndPath("torlebex", "dieren")
        );
        // The event fires once for each tab being filled; only the dieren tab gets the egg, and
        // the null check skips it if registerItems has not assigned the field.
        if (event.getTabKey().equals(tab) && PINGUIN_EGG != null) {
            event.accept(PINGUIN_EGG);
        }
    }
}
