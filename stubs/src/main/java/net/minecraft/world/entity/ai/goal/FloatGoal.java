// Part of the stand-in of Minecraft/NeoForge (see README): keeps a mob afloat: in water it rises.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.Mob;

public class FloatGoal extends Goal {
    private final Mob mob;

    public FloatGoal(Mob mob) {
        this.mob = mob;
        setFlags(EnumSet.of(Flag.JUMP));
    }

    @Override
    public boolean canUse() {
        // Minecraft also floats in lava.
        return mob.isInWater();
    }

    @Override
    public void tick() {
        mob.setDeltaMovement(mob.getDeltaMovement().add(0, 0.04, 0));
    }
}
