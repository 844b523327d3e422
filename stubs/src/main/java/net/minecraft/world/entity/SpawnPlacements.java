// Part of the stand-in of Minecraft/NeoForge (see README): each entity type's natural spawn rule, from
// RegisterSpawnPlacementsEvent: its placement type and its predicate. A type without one may spawn anywhere.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelReader;

public final class SpawnPlacements {
    private static final Map<EntityType<?>, Data<?>> DATA = new HashMap<>();

    private SpawnPlacements() {
    }

    /**
     * Registering a type a second time replaces the earlier rule here, where vanilla throws
     * IllegalStateException; no heightmap type is kept either.
     */
    public static <T extends Entity> void register(EntityType<T> type, SpawnPlacementType placement, SpawnPredicate<T> predicate) {
        DATA.put(type, new Data<>(placement, predicate));
    }

    public static boolean isSpawnPositionOk(EntityType<?> type, LevelReader level, BlockPos pos) {
        Data<?> data = DATA.get(type);
        return data == null || data.placement().isSpawnPositionOk(level, pos, type);
    }

    @SuppressWarnings("unchecked")
    public static <T extends Entity> boolean checkSpawnRules(EntityType<T> type, ServerLevel level, EntitySpawnReason reason,
            BlockPos pos, RandomSource random) {
        Data<T> data = (Data<T>) DATA.get(type);
        return data == null || data.predicate().test(type, level, reason, pos, random);
    }

    public interface SpawnPredicate<T extends Entity> {
        boolean test(EntityType<T> type, ServerLevel level, EntitySpawnReason reason, BlockPos pos, RandomSource random);
    }

    private record Data<T extends Entity>(SpawnPlacementType placement, SpawnPredicate<T> predicate) {
    }
}
