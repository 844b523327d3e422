package com.tallenix;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;

public final class Heartwarden {
    /**
     * Registry key for the entity type, namespace "tallenix", path "heartwarden". The builder
     * below needs it, so it must be initialised first.
     */
    public static final ResourceKey<EntityType<?>> HEARTWARDEN_KEY = ResourceKey.create(
            Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("tallenix", "heartwarden"));

    /**
     * Hitbox is 1.4 wide and 3.2 tall in blocks, and clients track the entity out to 64 blocks
     * (the range counts chunks).
     */
    public static final EntityType<HeartwardenEntity> HEARTWARDEN_TYPE = EntityType.Builder
            .<HeartwardenEntity>of(HeartwardenEntity::new, MobCategory.MONSTER)
            .sized(1.4f, 3.2f)
            .clientTrackingRange(4)
            .build(HEARTWARDEN_KEY);

    /**
     * Supplier form of the type, so callers can ask for it the same way a deferred registry entry
     * would be asked for.
     */
    public static final Supplier<EntityType<HeartwardenEntity>> HEARTWARDEN = () -> HEARTWARDEN_TYPE;

    private Heartwarden() {
    }
}
