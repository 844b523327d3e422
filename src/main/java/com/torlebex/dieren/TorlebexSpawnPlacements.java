/*
 * Registers spawn placement rules for six mob types, all with the same settings. Each spawns on
 * the ground at the surface given by the motion-blocking heightmap that ignores leaves. Each
 * predicate accepts every position, so no light, block or biome check is added. REPLACE means
 * these rules override any placement already registered for the type instead of being combined
 * with it.
 */
package com.torlebex.dieren;

import com.torlebex.dieren.aapje.AapjeRegistry;
import com.torlebex.dieren.hagedis.HagedisRegistry;
import com.torlebex.dieren.lynx.LynxRegistry;
import com.torlebex.dieren.poolvos.PoolvosRegistry;

import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;

@EventBusSubscriber(modid = "torlebex")
public final class TorlebexSpawnPlacements {
    private TorlebexSpawnPlacements() {
    }

    @SubscribeEvent
    public static void registerSpawnPlacements(RegisterSpawnPlacementsEvent event) {
        // The deer and butterfly types come from deferred suppliers, so get() here depends on
        // entity type registration having completed.
        event.register(
                DeerRegistry.HERT.get(),
                SpawnPlacementTypes.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (type, level, spawnType, pos, random) -> true,
                RegisterSpawnPlacementsEvent.Operation.REPLACE
        );

        // The butterfly has no gravity but still uses ground placement, so it appears on the
        // surface and takes off from there.
        event.register(
                ButterflyRegistry.VLINDER.get(),
                SpawnPlacementTypes.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (type, level, spawnType, pos, random) -> true,
                RegisterSpawnPlacementsEvent.Operation.REPLACE
        );

        // The remaining four registries expose their entity types as plain fields, not suppliers,
        // so no get() call is needed.
        event.register(
                PoolvosRegistry.POOLVOS,
                SpawnPlacementTypes.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (type, level, spawnType, pos, random) -> true,
                RegisterSpawnPlacementsEvent.Operation.REPLACE
        );

        event.register(
                HagedisRegistry.HAGEDIS,
                SpawnPlacementTypes.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (type, level, spawnType, pos, random) -> true,
                RegisterSpawnPlacementsEvent.Operation.REPLACE
        );

        event.register(
                LynxRegistry.LYNX,
                SpawnPlacementTypes.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (type, level, spawnType, pos, random) -> true,
                RegisterSpawnPlacementsEvent.Operation.REPLACE
        );

        // This is the last of the six. Since every call uses REPLACE, another rule for any of
        // these types would have to run after this listener to take its place.
        event.register(
                AapjeRegistry.AAPJE,
                SpawnPlacementTypes.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (type, level, spawnType, pos, random) -> true,
                RegisterSpawnPlacementsEvent.Operation.REPLACE
        );
    }
}
