/*
 * Creates and registers the hagedis entity type and its spawn egg, supplies the entity's
 * attributes and lists the egg in the torlebex:dieren creative tab. HAGEDIS and HAGEDIS_EGG are
 * assigned inside the registration callbacks and read by the later handlers and by the client
 * renderer setup, so each reader depends on the matching registration having run first.
 */
package com.torlebex.dieren.hagedis;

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

/**
 * Handlers run on the mod event bus for the "torlebex" mod.
 */
@EventBusSubscriber(modid = "torlebex")
public final class HagedisRegistry {
    public static final Identifier ID = Identifier.fromNamespaceAndPath("torlebex", "hagedis");
    public static final ResourceKey<EntityType<?>> ENTITY_KEY = ResourceKey.create(Registries.ENTITY_TYPE, ID);

    public static final Identifier EGG_ID = Identifier.fromNamespaceAndPath("torlebex", "hagedis_spawn_egg");
    public static final ResourceKey<Item> EGG_KEY = ResourceKey.create(Registries.ITEM, EGG_ID);

    public static EntityType<HagedisEntity> HAGEDIS;
    public static Item HAGEDIS_EGG;

    private HagedisRegistry() {
    }

    @SubscribeEvent
    public static void registerEntities(RegisterEvent event) {
        // Each RegisterEvent reaches both register methods, but this callback runs only when the
        // event is for the entity-type registry.
        event.register(Registries.ENTITY_TYPE, helper -> {
            // The hitbox is 0.95 wide and 0.5 high; build takes ENTITY_KEY, made from ID, so the
            // key matches the id registered below.
            HAGEDIS = EntityType.Builder.of(HagedisEntity::new, MobCategory.CREATURE)
                    .sized(0.95F, 0.5F)
                    .clientTrackingRange(8)
                    .updateInterval(3)
                    .build(ENTITY_KEY);
            helper.register(ID, HAGEDIS);
        });
    }

    @SubscribeEvent
    public static void registerItems(RegisterEvent event) {
        event.register(Registries.ITEM, helper -> {
            // spawnEgg(HAGEDIS) needs the entity type already created; if this callback ran before
            // the entity one it would receive null.
            Item.Properties properties = new Item.Properties().setId(EGG_KEY).spawnEgg(HAGEDIS);
            HAGEDIS_EGG = new SpawnEggItem(properties);
            helper.register(EGG_ID, HAGEDIS_EGG);
        });
    }

    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        event.put(HAGEDIS, HagedisEntity.createAttributes().build());
    }

    @SubscribeEvent
    public static void addToDierenTab(BuildCreativeModeTabContentsEvent event) {
        ResourceKey<CreativeModeTab> tab = ResourceKey.create(
                Registries.CREATIVE_MODE_TAB,
                Identifier.fromNamespaceAndPath("torlebex", "dieren")
        );
        // The null check skips the egg instead of adding null if item registration has not set it.
        if (event.getTabKey().equals(tab) && HAGEDIS_EGG != null) {
            event.accept(HAGEDIS_EGG);
        }
    }
}
