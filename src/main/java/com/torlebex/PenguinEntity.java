package com.torlebex;

import com.torlebex.dieren.pinguin.PinguinEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * The older name of the pinguin, kept for the torlebex:penguin type of WildlifeEntities.
 */
public class PenguinEntity extends PinguinEntity {
    /**
     * Only narrows the type bound. Goals and attributes all come from PinguinEntity.
     */
    public PenguinEntity(EntityType<? extends PenguinEntity> type, Level level) {
        super(type, level);
    }
}
