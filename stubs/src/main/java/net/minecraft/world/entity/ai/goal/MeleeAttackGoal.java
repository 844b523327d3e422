// Part of the stand-in of Minecraft/NeoForge (see README): chases the mob's target and hits it, once a second,
// whenever the target is within reach (0.83 blocks beyond the mob's box), for the mob's attack damage.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class MeleeAttackGoal extends Goal {
    protected final PathfinderMob mob;
    private final double speedModifier;
    private int ticksUntilNextAttack;

    /** The stand-in has no line of sight for chasing, so the last flag changes nothing. */
    public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean canUse() {
        LivingEntity target = mob.getTarget();
        return target != null && target.isAlive();
    }

    @Override
    public void start() {
        ticksUntilNextAttack = 0;
    }

    @Override
    public void stop() {
        mob.getNavigation().stop();
    }

    @Override
    public void tick() {
        LivingEntity target = mob.getTarget();
        if (target == null) {
            return;
        }
        mob.getLookControl().setLookAt(target);
        mob.getNavigation().moveTo(target, speedModifier);
        ticksUntilNextAttack = Math.max(ticksUntilNextAttack - 1, 0);
        if (ticksUntilNextAttack == 0 && mob.getBoundingBox().inflate(0.83, 0.0, 0.83).intersects(target.getBoundingBox())) {
            ticksUntilNextAttack = 20;
            // Minecraft swings the arm and hits through doHurtTarget, which adds knockback, and
            // only with line of sight.
            target.hurtServer((ServerLevel) mob.level(), new DamageSource(mob),
                    (float) mob.getAttributeValue(Attributes.ATTACK_DAMAGE));
        }
    }
}
