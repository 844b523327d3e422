/*
 * Declares three entity types in a deferred entity-type register and hands each one its attribute
 * set when the attribute-creation event fires. Each supplier builds its type lazily from the
 * entity's constructor, with width 0.6 and height 1.95 blocks, a client tracking range of 10
 * chunks and a position update every 3 ticks. createAttributes calls get() on every supplier, so
 * it can only run once registration has resolved them.
 */
package com.torlebex;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModEntities {
    private ModEntities() {
    }

    /**
     * Registration under the torlebex namespace; the register has to be attached to the mod event
     * bus before these suppliers resolve.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(BuiltInRegistries.ENTITY_TYPE, "torlebex");

    public static final Supplier<EntityType<BouwerEntity>> BOUWER = ENTITY_TYPES.register("bouwer", () -> EntityType.Builder.of(BouwerEntity::new, MobCategory.CREATURE)
            .sized(0.6F, 1.95F)
            .clientTrackingRange(10)
            .updateInterval(3)
            .build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("torlebex", "bouwer"))));

    public static final Supplier<EntityType<RidderEntity>> RIDDER = ENTITY_TYPES.register("ridder", () -> EntityType.Builder.of(RidderEntity::new, MobCategory.CREATURE)
            .sized(0.6F, 1.95F)
            .clientTrackingRange(10)
            .updateInterval(3)
            .build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("torlebex", "ridder"))));

    public static final Supplier<EntityType<RaadsheerEntity>> RAADSHEER = ENTITY_TYPES.register("raadsheer", () -> EntityType.Builder.of(RaadsheerEntity::new, MobCategory.CREATURE)
            .sized(0.6F, 1.95F)
            .clientTrackingRange(10)
            .updateInterval(3)
            .build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("torlebex", "raadsheer"))));

    /**
     * Pairs each type with the map built from its class's createAttributes; each of the three
     * types above appears once.
     */
    public static void createAttributes(EntityAttributeCreationEvent event) {
        event.put(RAADSHEER.get(), RaadsheerEntity.createAttributes().build());
        event.put(BOUWER.get(), BouwerEntity.createAttributes().build());
        event.put(RIDDER.get(), RidderEntity.createAttributes().build());
    }
}
