/*
 * Hooks the Heartwarden entity into the torlebex mod's event bus, pairing the type registration
 * with the attribute set a living entity needs.
 */
package com.torlebex;

import com.tallenix.Heartwarden;
import com.tallenix.HeartwardenEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Registers the Heartwarden entity type under the tallenix namespace and supplies its
 * attributes.
 */
@EventBusSubscriber(modid = "torlebex")
public final class HeartwardenRegistration {
    private HeartwardenRegistration() {}

    @SubscribeEvent
    public static void registerEntity(RegisterEvent event) {
        // The namespace is tallenix although the subscriber belongs to torlebex, so the entity's
        // ID is tallenix:heartwarden.
        event.register(Registries.ENTITY_TYPE, helper -> helper.register(
                Identifier.fromNamespaceAndPath("tallenix", "heartwarden"),
                Heartwarden.HEARTWARDEN_TYPE));
    }

    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // Without attributes supplied here, spawning this living entity type would fail at
        // runtime.
        event.put(Heartwarden.HEARTWARDEN_TYPE, HeartwardenEntity.createAttributes().build());
    }
}
