// Part of the stand-in of Minecraft/NeoForge (see README): what hurt an entity: a kind of damage and the entity
// that caused it, if any.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final String msgId;
    private final Entity entity;

    public DamageSource(String msgId, Entity entity) {
        this.msgId = msgId;
        this.entity = entity;
    }

    public String getMsgId() {
        return msgId;
    }

    public Entity getEntity() {
        return entity;
    }
}
