// Part of the stand-in of Minecraft/NeoForge (see README): a stroll for swimmers: to a random spot within 10 blocks
// across and 7 up or down that is in water.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

public class RandomSwimmingGoal extends RandomStrollGoal {
    public RandomSwimmingGoal(PathfinderMob mob, double speedModifier, int interval) {
        super(mob, speedModifier, interval);
    }

    @Override
    protected Vec3 getPosition() {
        Vec3 pos = mob.position().add(mob.getRandom().nextInt(21) - 10, mob.getRandom().nextInt(15) - 7, mob.getRandom().nextInt(21) - 10);
        return mob.level().getFluidState(BlockPos.containing(pos.x, pos.y, pos.z)).isEmpty() ? null : pos;
    }
}
