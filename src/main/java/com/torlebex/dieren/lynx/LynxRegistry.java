/*
 * Registers the lynx entity type and its spawn egg, gives the type its attribute set, and adds the
 * egg to the torlebex:dieren creative tab, each through a static handler on the mod event bus. The
 * handlers share the static LYNX and LYNX_EGG fields, which stay null until their registry
 * callbacks run. The egg and attribute handlers both read LYNX, so the entity type has to be
 * registered first.
 */
package com.torlebex.dieren.lynx;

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
public final class LynxRegistry {
    public static final Identifier ID = Identifier.fromNamespaceAndPath("torlebex", "lynx");
    public static final ResourceKey<EntityType<?>> ENTITY_KEY = ResourceKey.create(Registries.ENTITY_TYPE, ID);

    public static final Identifier EGG_ID = Identifier.fromNamespaceAndPath("torlebex", "lynx_spawn_egg");
    public static final ResourceKey<Item> EGG_KEY = ResourceKey.create(Registries.ITEM, EGG_ID);

    /**
     * Set only inside the entity-type registration callback.
     */
    public static EntityType<LynxEntity> LYNX;
    public static Item LYNX_EGG;

    private LynxRegistry() {
    }

    @SubscribeEvent
    public static void registerEntities(RegisterEvent event) {
        // RegisterEvent fires once per registry, and this consumer runs only for the entity-type
        // one.
        event.register(Registries.ENTITY_TYPE, helper -> {
            // The hitbox is 1.05 blocks wide and 1.35 tall, the tracking range is in chunks, and
            // position updates go out every 3 ticks.
            LYNX = EntityType.Builder.of(LynxEntity::new, MobCategory.CREATURE)
                    .sized(1.05F, 1.35F)
                    .clientTrackingRange(10)
                    .updateInterval(3)
                    .build(ENTITY_KEY);

            helper.register(ID, LYNX);
        });
    }

    @SubscribeEvent
    public static void registerItems(RegisterEvent event) {
        event.register(Registries.ITEM, helper -> {
            // spawnEgg reads LYNX at this moment, so it must already hold the registered type.
            Item.Properties properties = new Item.Properties()
                    .setId(EGG_KEY)
                    .spawnEgg(LYNX);

            LYNX_EGG = new SpawnEggItem(properties);
            helper.register(EGG_ID, LYNX_EGG);
        });
    }

    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // Pairs the type with the attributes built by LynxEntity, so LYNX must be set by now.
        event.put(LYNX, LynxEntity.createAttributes().build());
    }

    @SubscribeEvent
    public static void addToDierenTab(BuildCreativeModeTabContentsEvent event) {
        // The tab is looked up by key only, so it must be registered elsewhere as torlebex:dieren
        // or the egg is never added.
        ResourceKey<CreativeModeTab> dierenTab = ResourceKey.create(
                Registries.CREATIVE_MODE_TAB,
                Identifier.fromNamespaceAndPath("torlebex", "dieren")
        );

        if (event.getTabKey().equals(dierenTab) && LYNX_EGG != null) {
            event.accept(LYNX_EGG);
        }
    }
}
