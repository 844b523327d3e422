/*
 * Creates and registers the three kabouter entity types, then attaches their natural spawn rule
 * and attribute set through later NeoForge events. The static type fields start null and are
 * filled inside the entity-type registry callback. The spawn-placement and attribute handlers and
 * the spawn commands read those fields, so they depend on that registration having run first. All
 * three types share size, tracking settings, spawn rule and attributes, and differ only in id and
 * entity class.
 */
package com.torlebex;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

@EventBusSubscriber(modid = "torlebex")
public final class SmokKabouterEntities {
    /**
     * Null until register handles the entity-type registry; assigned once there.
     */
    public static EntityType<KabouterKlusserEntity> KLUSSER;
    public static EntityType<KabouterReparateurEntity> REPARATEUR;
    public static EntityType<KabouterLuiEntity> LUI;

    private SmokKabouterEntities() {
    }

    @SubscribeEvent
    public static void register(RegisterEvent event) {
        // RegisterEvent fires once per registry; event.register runs this lambda only for the
        // entity-type registry.
        event.register(Registries.ENTITY_TYPE, helper -> {
            Identifier klusserId = Identifier.fromNamespaceAndPath("torlebex", "kabouter_klusser");
            Identifier reparateurId = Identifier.fromNamespaceAndPath("torlebex", "kabouter_reparateur");
            Identifier luiId = Identifier.fromNamespaceAndPath("torlebex", "kabouter_lui");

            // Hitbox 0.48 wide and 1.35 tall; clients track the mob within 10 chunks and get
            // position updates every 3 ticks.
            KLUSSER = EntityType.Builder.of(KabouterKlusserEntity::new, MobCategory.CREATURE)
                    .sized(0.48F, 1.35F)
                    .clientTrackingRange(10)
                    .updateInterval(3)
                    .build(ResourceKey.create(Registries.ENTITY_TYPE, klusserId));

            REPARATEUR = EntityType.Builder.of(KabouterReparateurEntity::new, MobCategory.CREATURE)
                    .sized(0.48F, 1.35F)
                    .clientTrackingRange(10)
                    .updateInterval(3)
                    .build(ResourceKey.create(Registries.ENTITY_TYPE, reparateurId));

            LUI = EntityType.Builder.of(KabouterLuiEntity::new, MobCategory.CREATURE)
                    .sized(0.48F, 1.35F)
                    .clientTrackingRange(10)
                    .updateInterval(3)
                    .build(ResourceKey.create(Registries.ENTITY_TYPE, luiId));

            // The fields were assigned just above, so each call registers the same instance that
            // the static field holds.
            helper.register(klusserId, KLUSSER);
            helper.register(reparateurId, REPARATEUR);
            helper.register(luiId, LUI);
        });
    }

    @SubscribeEvent
    public static void registerSpawnPlacements(RegisterSpawnPlacementsEvent event) {
        // Spawns happen on the ground at the surface found while ignoring leaves, and only where
        // checkSmokVillageSpawn returns true; REPLACE drops any earlier predicate for the type
        // instead of combining with it.
        event.register(
                KLUSSER,
                SpawnPlacementTypes.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                SmokKabouterEntity::checkSmokVillageSpawn,
                RegisterSpawnPlacementsEvent.Operation.REPLACE
        );
        event.register(
                REPARATEUR,
                SpawnPlacementTypes.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                SmokKabouterEntity::checkSmokVillageSpawn,
                RegisterSpawnPlacementsEvent.Operation.REPLACE
        );
        event.register(
                LUI,
                SpawnPlacementTypes.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                SmokKabouterEntity::checkSmokVillageSpawn,
                RegisterSpawnPlacementsEvent.Operation.REPLACE
        );
    }

    @SubscribeEvent
    public static void attributes(EntityAttributeCreationEvent event) {
        // Each call builds a fresh supplier from the same builder values, so all three types get
        // identical stats.
        event.put(KLUSSER, SmokKabouterEntity.createAttributes().build());
        event.put(REPARATEUR, SmokKabouterEntity.createAttributes().build());
        event.put(LUI, SmokKabouterEntity.createAttributes().build());
    }
}
