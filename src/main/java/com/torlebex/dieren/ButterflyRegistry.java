/*
 * Holds the deferred registers for the butterfly entity type and its spawn egg, plus the handler
 * that gives that type its attributes. Both registers only take effect once they are attached to
 * the mod event bus. registerAttributes has no subscribe annotation, so it has to be added as a
 * listener by hand.
 */
package com.torlebex.dieren;

import java.util.function.Supplier;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.SpawnEggItem;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ButterflyRegistry {
    public static final DeferredRegister.Entities ENTITY_TYPES =
            DeferredRegister.createEntities("torlebex");

    public static final DeferredRegister.Items ITEMS =
            DeferredRegister.createItems("torlebex");

    /**
     * The hitbox is 0.42 wide and 0.22 tall. Clients track it within 8 chunks and receive position
     * updates every 3 ticks.
     */
    public static final Supplier<EntityType<ButterflyEntity>> VLINDER =
            ENTITY_TYPES.registerEntityType(
                    "vlinder",
                    ButterflyEntity::new,
                    MobCategory.CREATURE,
                    builder -> builder
                            .sized(0.42F, 0.22F)
                            .clientTrackingRange(8)
                            .updateInterval(3)
            );

    /**
     * The lambda runs when the item is built, so VLINDER has to resolve to a registered entity
     * type by that point.
     */
    public static final DeferredItem<SpawnEggItem> VLINDER_EGG =
            ITEMS.registerItem(
                    "vlinder_spawn_egg",
                    properties -> new SpawnEggItem(properties.spawnEgg(VLINDER.get()))
            );

    private ButterflyRegistry() {
    }

    /**
     * Without this entry the entity type has no attribute set, and it can't exist as a living mob.
     */
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        event.put(VLINDER.get(), ButterflyEntity.createAttributes().build());
    }
}
