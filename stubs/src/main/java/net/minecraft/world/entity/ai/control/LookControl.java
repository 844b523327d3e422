// Part of the stand-in of Minecraft/NeoForge (see README): turns a mob's head toward a point or an entity's eyes.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class LookControl {
    private final Mob mob;

    public LookControl(Mob mob) {
        this.mob = mob;
    }

    public void setLookAt(Entity entity) {
        setLookAt(entity.getX(), entity.getEyeY(), entity.getZ());
    }

    public void setLookAt(double x, double y, double z) {
        double dx = x - mob.getX();
        double dy = y - mob.getEyeY();
        double dz = z - mob.getZ();
        // Turns at once; Minecraft turns the head gradually each tick.
        mob.setYHeadRot((float) Math.toDegrees(Math.atan2(-dx, dz)));
        mob.setXRot((float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz))));
    }
}
