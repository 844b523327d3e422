// Part of the stand-in of Minecraft/NeoForge (see README): walks a mob straight toward a spot or an entity at its
// movement speed times the speed modifier, a block's width a tick at most; in water it swims up and down too. It is
// done once within half a block across.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
    private final Mob mob;
    private Vec3 target;
    private Entity targetEntity;
    private double speedModifier;
    private boolean canOpenDoors;

    public PathNavigation(Mob mob) {
        this.mob = mob;
    }

    public boolean moveTo(double x, double y, double z, double speedModifier) {
        this.target = new Vec3(x, y, z);
        this.targetEntity = null;
        this.speedModifier = speedModifier;
        // Always true here; Minecraft returns false when it finds no path.
        return true;
    }

    public boolean moveTo(Entity entity, double speedModifier) {
        this.target = null;
        this.targetEntity = entity;
        this.speedModifier = speedModifier;
        return true;
    }

    public void stop() {
        target = null;
        targetEntity = null;
    }

    public boolean isDone() {
        return target == null && targetEntity == null;
    }

    public void setCanOpenDoors(boolean canOpenDoors) {
        this.canOpenDoors = canOpenDoors;
    }

    public boolean canOpenDoors() {
        return canOpenDoors;
    }

    public void tick() {
        if (isDone() || targetEntity != null && !targetEntity.isAlive()) {
            stop();
            return;
        }
        // Minecraft follows a found path, not a straight line.
        Vec3 diff = (targetEntity != null ? targetEntity.position() : target).subtract(mob.position());
        boolean swimming = mob.isInWater();
        if (!swimming) {
            diff = new Vec3(diff.x, 0, diff.z);
        }
        double distance = diff.length();
        if (distance < 0.5) {
            stop();
            return;
        }
        Vec3 step = diff.scale(Math.min(distance, Math.min(1.0, mob.getAttributeValue(Attributes.MOVEMENT_SPEED) * speedModifier)) / distance);
        mob.setDeltaMovement(step.x, swimming ? step.y : mob.getDeltaMovement().y, step.z);
        mob.setYRot((float) Math.toDegrees(Math.atan2(-diff.x, diff.z)));
    }
}
