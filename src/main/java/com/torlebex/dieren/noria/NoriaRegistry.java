/*
 * Registers the noria entity type and its spawn egg, sets its attributes and adds the egg to the
 * torlebex:dieren creative tab, each through a static handler on the mod event bus. The handlers
 * share the NORIA and NORIA_EGG fields, which stay null until their registry callbacks run. The
 * egg and attribute handlers read NORIA, so entity-type registration has to come first.
 */
package com.torlebex.dieren.noria;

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
public final class NoriaRegistry {
    /**
     * Same id pattern as the lynx; the entity type and egg ids must stay unique within the
     * torlebex namespace.
     */
    public static final Identifier ID = Identifier.fromNamespaceAndPath("torlebex", "noria");
    public static final ResourceKey<EntityType<?>> ENTITY_KEY = ResourceKey.create(Registries.ENTITY_TYPE, ID);

    public static final Identifier EGG_ID = Identifier.fromNamespaceAndPath("torlebex", "noria_spawn_egg");
    public static final ResourceKey<Item> EGG_KEY = ResourceKey.create(Registries.ITEM, EGG_ID);

    /**
     * Set only by the entity-type registration callback.
     */
    public static EntityType<NoriaEntity> NORIA;
    public static Item NORIA_EGG;

    private NoriaRegistry() {
    }

    @SubscribeEvent
    public static void registerEntities(RegisterEvent event) {
        // RegisterEvent fires once per registry, and this consumer runs only for the entity-type
        // one.
        event.register(Registries.ENTITY_TYPE, helper -> {
            // The hitbox is 1.45 blocks wide and 1.35 tall, the tracking range is in chunks, and
            // updates go out every 3 ticks.
            NORIA = EntityType.Builder.of(NoriaEntity::new, MobCategory.CREATURE)
                    .sized(1.45F, 1.35F)
                    .clientTrackingRange(10)
                    .updateInterval(3)
                    .build(ENTITY_KEY);

            helper.register(ID, NORIA);
        });
    }

    @SubscribeEvent
    public static void registerItems(RegisterEvent event) {
        event.register(Registries.ITEM, helper -> {
            // spawnEgg reads NORIA at this moment, so it must already hold the registered type.
            Item.Properties properties = new Item.Properties()
                    .setId(EGG_KEY)
                    .spawnEgg(NORIA);

            NORIA_EGG = new SpawnEggItem(properties);
            helper.register(EGG_ID, NORIA_EGG);
        });
    }

    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // The values come from NoriaEntity.createAttributes: 40 max health, 0.32 movement speed
        // and 24 follow range.
        event.put(NORIA, NoriaEntity.createAttributes().build());
    }

    @SubscribeEvent
    public static void addToDierenTab(BuildCreativeModeTabContentsEvent event) {
        // The tab is matched by key alone, so no tab object is needed here.
        ResourceKey<CreativeModeTab> dierenTab = ResourceKey.create(
                Registries.CREATIVE_MODE_TAB,
                Identifier.fromNamespaceAndPath("torlebex", "dieren")
        );

        // Added only to the torlebex:dieren tab, and skipped if the egg was never created.
        if (event.getTabKey().equals(dierenTab) && NORIA_EGG != null) {
            event.accept(NORIA_EGG);
        }
    }
}
