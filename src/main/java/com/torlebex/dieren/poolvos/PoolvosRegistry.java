/*
 * Registers the poolvos entity type and its spawn egg, gives the entity its attributes and places
 * the egg in the dieren creative tab, in the same pattern as PinguinRegistry. Mod-bus handlers
 * fill POOLVOS and POOLVOS_EGG while their registries are being built. The egg, attribute and tab
 * handlers read those fields afterwards, so they depend on the entity having been registered
 * first.
 */
package com.torlebex.dieren.poolvos;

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
public final class PoolvosRegistry {
    public static final Identifier ID = Identifier.fromNamespaceAndPath("torlebex", "poolvos");
    /**
     * Wraps the same identifier as the helper.register call below, so the built type and its
     * registry entry agree.
     */
    public static final ResourceKey<EntityType<?>> ENTITY_KEY = ResourceKey.create(Registries.ENTITY_TYPE, ID);

    public static final Identifier EGG_ID = Identifier.fromNamespaceAndPath("torlebex", "poolvos_spawn_egg");
    public static final ResourceKey<Item> EGG_KEY = ResourceKey.create(Registries.ITEM, EGG_ID);

    /**
     * Stays null until the ENTITY_TYPE registry event runs the lambda in registerEntities.
     */
    public static EntityType<PoolvosEntity> POOLVOS;
    public static Item POOLVOS_EGG;

    private PoolvosRegistry() {
    }

    @SubscribeEvent
    public static void registerEntities(RegisterEvent event) {
        // The lambda runs only for the entity-type registry, even though this handler receives the
        // event for every registry.
        event.register(Registries.ENTITY_TYPE, helper -> {
            // A 0.6 by 0.7 block hitbox, tracked by clients within 8 chunks, with position updates
            // every 3 ticks.
            POOLVOS = EntityType.Builder.of(PoolvosEntity::new, MobCategory.CREATURE)
                    .sized(0.6F, 0.7F)
                    .clientTrackingRange(8)
                    .updateInterval(3)
                    .build(ENTITY_KEY);
            helper.register(ID, POOLVOS);
        });
    }

    @SubscribeEvent
    public static void registerItems(RegisterEvent event) {
        event.register(Registries.ITEM, helper -> {
            // Precondition: POOLVOS must already be set, since spawnEgg reads the field's value at
            // this point.
            Item.Properties properties = new Item.Properties().setId(EGG_KEY).spawnEgg(POOLVOS);
            POOLVOS_EGG = new SpawnEggItem(properties);
            helper.register(EGG_ID, POOLVOS_EGG);
        });
    }

    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // Pairs the type with the attribute set from PoolvosEntity.createAttributes; POOLVOS must
        // be set before this event fires.
        event.put(POOLVOS, PoolvosEntity.createAttributes().build());
    }

    @SubscribeEvent
    public static void addToDierenTab(BuildCreativeModeTabContentsEvent event) {
        ResourceKey<CreativeModeTab> tab = ResourceKey.create(
                Registries.CREATIVE_MODE_TAB,
                Identifier.fromNamespaceAndPath("torlebex", "dieren")
        );
        // Called for each tab being filled; the egg goes only into dieren, and only once
        // registerItems has assigned it.
        if (event.getTabKey().equals(tab) && POOLVOS_EGG != null) {
            event.accept(POOLVOS_EGG);
        }
    }
}
