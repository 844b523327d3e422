// Part of the stand-in of Minecraft/NeoForge (see README): a walking mob whose navigation may open doors opens a
// closed door in the block ahead; if it closes doors, it shuts it again 20 ticks later.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class OpenDoorGoal extends Goal {
    private final Mob mob;
    private final boolean closeDoor;
    private BlockPos doorPos;
    private int forgetTime;

    public OpenDoorGoal(Mob mob, boolean closeDoor) {
        this.mob = mob;
        this.closeDoor = closeDoor;
    }

    @Override
    public boolean canUse() {
        if (!mob.getNavigation().canOpenDoors() || mob.getNavigation().isDone()) {
            return false;
        }
        Vec3 dir = new Vec3(mob.getDeltaMovement().x, 0, mob.getDeltaMovement().z).normalize();
        // Minecraft takes the door from the path ahead; this stub takes the block one step along
        // the motion.
        doorPos = BlockPos.containing(mob.getX() + dir.x, mob.getY(), mob.getZ() + dir.z);
        BlockState state = mob.level().getBlockState(doorPos);
        return state.getBlock() instanceof DoorBlock door && !door.isOpen(state);
    }

    @Override
    public boolean canContinueToUse() {
        return closeDoor && forgetTime > 0;
    }

    @Override
    public void start() {
        forgetTime = 20;
        setOpen(true);
    }

    @Override
    public void tick() {
        forgetTime--;
    }

    @Override
    public void stop() {
        if (closeDoor) {
            setOpen(false);
        }
    }

    private void setOpen(boolean open) {
        BlockState state = mob.level().getBlockState(doorPos);
        if (state.getBlock() instanceof DoorBlock door) {
            door.setOpen(mob, mob.level(), state, doorPos, open);
        }
    }
}
