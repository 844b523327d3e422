// Part of the stand-in of Minecraft/NeoForge (see README): now and then (one chance in 10 a tick) makes the nearest
// living entity of a class within the mob's follow range (in sight, if asked) its target; it keeps the target while
// it lives within that range.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;
import java.util.EnumSet;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    private final Mob mob;
    private final Class<T> targetType;
    private final boolean mustSee;
    private LivingEntity target;

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
        this.mob = mob;
        this.targetType = targetType;
        this.mustSee = mustSee;
        setFlags(EnumSet.of(Flag.TARGET));
    }

    private double range() {
        return mob.getAttributeValue(Attributes.FOLLOW_RANGE);
    }

    @Override
    public boolean canUse() {
        if (mob.getRandom().nextInt(10) != 0) {
            return false;
        }
        target = mob.level().getEntitiesOfClass(targetType, mob.getBoundingBox().inflate(range(), 4.0, range()),
                e -> e != mob && e.isAlive() && mob.distanceToSqr(e) <= range() * range() && (!mustSee || mob.hasLineOfSight(e)))
                .stream().min(Comparator.comparingDouble(mob::distanceToSqr)).orElse(null);
        return target != null;
    }

    @Override
    public boolean canContinueToUse() {
        LivingEntity current = mob.getTarget();
        // Minecraft also drops a target the mob cannot attack or, with mustSee, has not seen for a
        // while.
        return current != null && current.isAlive() && mob.distanceToSqr(current) <= range() * range();
    }

    @Override
    public void start() {
        mob.setTarget(target);
    }

    @Override
    public void stop() {
        mob.setTarget(null);
        target = null;
    }
}
