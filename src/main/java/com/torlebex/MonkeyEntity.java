package com.torlebex;

import com.torlebex.dieren.aapje.AapjeEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * The older name of the aapje, kept for the torlebex:monkey type of WildlifeEntities.
 */
public class MonkeyEntity extends AapjeEntity {
    /**
     * Only narrows the type bound. Goals and attributes all come from AapjeEntity.
     */
    public MonkeyEntity(EntityType<? extends MonkeyEntity> type, Level level) {
        super(type, level);
    }
}
