// Part of the stand-in of Minecraft/NeoForge (see README): the mod sets the natural spawn rules of entity types;
// fired once by the loader after EntityAttributeCreationEvent.
package net.neoforged.neoforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacementType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class RegisterSpawnPlacementsEvent extends Event implements IModBusEvent {
    /** The stand-in spawns at the position asked for, so the heightmap is not used. */
    public <T extends Entity> void register(EntityType<T> type, SpawnPlacementType placement, Heightmap.Types heightmap,
            SpawnPlacements.SpawnPredicate<T> predicate, Operation operation) {
        SpawnPlacements.register(type, placement, predicate);
    }

    /**
     * NeoForge also has OR and AND; register here ignores the operation.
     */
    public enum Operation {
        /** The rule replaces any earlier one of that type. */
        REPLACE
    }
}
