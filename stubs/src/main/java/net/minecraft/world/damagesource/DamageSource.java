// Part of the stand-in of Minecraft/NeoForge (see README): what hurt an entity: the entity that caused it, if any.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final Entity entity;

    /**
     * Minecraft's also needs a damage type.
     */
    public DamageSource(Entity entity) {
        this.entity = entity;
    }

    public Entity getEntity() {
        return entity;
    }
}
