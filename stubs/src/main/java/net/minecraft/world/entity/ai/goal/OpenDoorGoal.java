// Part of the stand-in of Minecraft/NeoForge (see README): a mob whose navigation may open doors passes a door that
// stands where it walks, holding the goal while it is in the doorway. The stand-in's doors have no open state and
// block no walk, so passing one changes no block.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.block.DoorBlock;

public class OpenDoorGoal extends Goal {
    private final Mob mob;

    /** The stand-in's doors never stay open, so there is nothing for the closing flag to close. */
    public OpenDoorGoal(Mob mob, boolean closeDoor) {
        this.mob = mob;
    }

    @Override
    public boolean canUse() {
        return mob.getNavigation().canOpenDoors() && !mob.getNavigation().isDone()
                && mob.level().getBlockState(mob.blockPosition()).getBlock() instanceof DoorBlock;
    }
}
