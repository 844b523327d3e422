/*
 * Registers four entity types in the torlebex namespace and supplies their attribute sets.
 * register builds each type inside the entity-type registration callback, stores it in a public
 * static field and registers it under the same identifier used for its resource key. attributes
 * reads those fields, so it needs the registration callback to have filled them first; until then
 * they are null. The monkey and penguin are in the CREATURE category, while the shark and orca use
 * WATER_CREATURE.
 */
package com.torlebex;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

@EventBusSubscriber(modid = "torlebex")
public final class WildlifeEntities {
    /**
     * Null until the registration callback assigns them.
     */
    public static EntityType<MonkeyEntity> MONKEY;
    public static EntityType<PenguinEntity> PENGUIN;
    public static EntityType<SharkEntity> SHARK;
    public static EntityType<OrcaEntity> ORCA;

    private WildlifeEntities() {}

    @SubscribeEvent
    public static void register(RegisterEvent event) {
        event.register(Registries.ENTITY_TYPE, helper -> {
            Identifier monkeyId = Identifier.fromNamespaceAndPath("torlebex", "monkey");
            Identifier penguinId = Identifier.fromNamespaceAndPath("torlebex", "penguin");
            Identifier sharkId = Identifier.fromNamespaceAndPath("torlebex", "shark");
            Identifier orcaId = Identifier.fromNamespaceAndPath("torlebex", "orca");

            // sized takes the hitbox width and height in blocks, clientTrackingRange is in chunks,
            // and updateInterval(3) sends position updates every 3 ticks.
            MONKEY = EntityType.Builder.of(MonkeyEntity::new, MobCategory.CREATURE)
                    .sized(0.75F, 1.25F)
                    .clientTrackingRange(10)
                    .updateInterval(3)
                    .build(ResourceKey.create(Registries.ENTITY_TYPE, monkeyId));

            PENGUIN = EntityType.Builder.of(PenguinEntity::new, MobCategory.CREATURE)
                    .sized(0.6F, 1.05F)
                    .clientTrackingRange(10)
                    .updateInterval(3)
                    .build(ResourceKey.create(Registries.ENTITY_TYPE, penguinId));

            // The WATER_CREATURE category puts the shark under the water-creature spawn rules and
            // cap, not the land-creature ones.
            SHARK = EntityType.Builder.of(SharkEntity::new, MobCategory.WATER_CREATURE)
                    .sized(1.4F, 0.7F)
                    .clientTrackingRange(10)
                    .updateInterval(3)
                    .build(ResourceKey.create(Registries.ENTITY_TYPE, sharkId));

            ORCA = EntityType.Builder.of(OrcaEntity::new, MobCategory.WATER_CREATURE)
                    .sized(2.0F, 1.1F)
                    .clientTrackingRange(10)
                    .updateInterval(3)
                    .build(ResourceKey.create(Registries.ENTITY_TYPE, orcaId));

            // Each type is registered under the identifier its resource key was built from, so the
            // key and the registry name match.
            helper.register(monkeyId, MONKEY);
            helper.register(penguinId, PENGUIN);
            helper.register(sharkId, SHARK);
            helper.register(orcaId, ORCA);
        });
    }

    @SubscribeEvent
    public static void attributes(EntityAttributeCreationEvent event) {
        // Every living entity type needs an attribute set, and each one here comes from that
        // entity class's createAttributes.
        event.put(MONKEY, MonkeyEntity.createAttributes().build());
        event.put(PENGUIN, PenguinEntity.createAttributes().build());
        event.put(SHARK, SharkEntity.createAttributes().build());
        event.put(ORCA, OrcaEntity.createAttributes().build());
    }
}
