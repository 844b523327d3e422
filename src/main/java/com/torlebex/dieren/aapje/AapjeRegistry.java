/*
 * Registers one creature entity type and its spawn egg, gives the entity its attributes and lists
 * the egg in a creative tab, all through static handlers the event bus finds by annotation.
 * RegisterEvent fires once per registry, and event.register only runs its callback for the named
 * registry, so both register handlers see every such event. The callbacks fill AAPJE and
 * AAPJE_EGG, which registerItems, registerAttributes, the tab handler and the client renderer
 * setup read afterwards, so the entity type has to be registered before the egg and before
 * attributes are created.
 */
package com.torlebex.dieren.aapje;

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
public final class AapjeRegistry {
    public static final Identifier ID = Identifier.fromNamespaceAndPath("torlebex", "aapje");
    public static final ResourceKey<EntityType<?>> ENTITY_KEY =
        ResourceKey.create(Registries.ENTITY_TYPE, ID);
    public static final Identifier EGG_ID = Identifier.fromNamespaceAndPath("torlebex", "aapje_spawn_egg");
    public static final ResourceKey<Item> EGG_KEY = ResourceKey.create(Registries.ITEM, EGG_ID);
    /**
     * Stays null until the ENTITY_TYPE callback below assigns it.
     */
    public static EntityType<AapjeEntity> AAPJE;
    public static Item AAPJE_EGG;

    private AapjeRegistry() {}

    @SubscribeEvent
    public static void registerEntities(RegisterEvent event) {
        event.register(Registries.ENTITY_TYPE, helper -> {
            // Hitbox is 0.7 blocks wide and 1.05 tall; clients track the entity within 8 chunks
            // and get updates every 3 ticks.
            AAPJE = EntityType.Builder
                .of(AapjeEntity::new, MobCategory.CREATURE)
                .sized(0.7f, 1.05f)
                .clientTrackingRange(8)
                .updateInterval(3)
                .build(ENTITY_KEY);
            helper.register(ID, AAPJE);
        });
    }

    @SubscribeEvent
    public static void registerItems(RegisterEvent event) {
        event.register(Registries.ITEM, helper -> {
            // Reads AAPJE at the moment this callback runs, which is why the entity type must
            // already be registered; EGG_KEY names the same id as EGG_ID in the register call
            // below.
            Item.Properties properties = new Item.Properties()
                .setId(EGG_KEY)
                .spawnEgg(AAPJE);
            AAPJE_EGG = new SpawnEggItem(properties);
            helper.register(EGG_ID, AAPJE_EGG);
        });
    }

    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        event.put(AAPJE, AapjeEntity.createAttributes().build());
    }

    @SubscribeEvent
    public static void addToDierenTab(BuildCreativeModeTabContentsEvent event) {
        // The handler runs for every creative tab being built and adds the egg only to the one
        // whose key is torlebex:dieren.
        ResourceKey<CreativeModeTab> tab = ResourceKey.create(
            Registries.CREATIVE_MODE_TAB,
            Identifier.fromNamespaceAndPath("torlebex", "dieren")
        );
        // The null check keeps the egg out if item registration left the field unset.
        if (event.getTabKey().equals(tab) && AAPJE_EGG != null) {
            event.accept(AAPJE_EGG);
        }
    }
}
