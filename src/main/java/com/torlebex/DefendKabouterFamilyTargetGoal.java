/*
 * Lets a smok kabouter take over the target of another nearby smok kabouter that is already
 * fighting. canUse picks the closest such ally within 8 blocks and stores it in family. start and
 * tick copy that ally's target onto this mob, and canContinueToUse keeps the goal running while
 * the ally lives and its target stays valid. stop clears family, so each activation searches
 * afresh.
 */
package com.torlebex;

import java.util.EnumSet;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;

public final class DefendKabouterFamilyTargetGoal extends Goal {
    private final SmokKabouterEntity mob;
    private SmokKabouterEntity family;

    public DefendKabouterFamilyTargetGoal(SmokKabouterEntity mob) {
        this.mob = mob;
        setFlags(EnumSet.of(Flag.TARGET));
    }

    @Override
    public boolean canUse() {
        // inflate(8) grows the box by 8 blocks on every side. Only allies with a living target
        // count, and the closest wins by squared distance, so an ally 3 blocks away beats one 7
        // blocks away.
        family = mob.level().getEntitiesOfClass(SmokKabouterEntity.class, mob.getBoundingBox().inflate(8), e -> e != mob && e.isAlive() && e.getTarget() != null && e.getTarget().isAlive()).stream().min((a, b) -> Double.compare(mob.distanceToSqr(a), mob.distanceToSqr(b))).orElse(null);
        return family != null && valid(family.getTarget());
    }

    @Override
    public boolean canContinueToUse() {
        return family != null && family.isAlive() && valid(family.getTarget());
    }

    @Override
    public void start() {
        // Runs only after canUse returned true, so family is set and its target has just passed
        // valid.
        mob.setTarget(family.getTarget());
    }

    @Override
    public void tick() {
        // Re-copies each tick so this mob follows the ally when the ally switches targets; an
        // invalid new target is ignored and the old one is kept.
        if (family != null && valid(family.getTarget())) mob.setTarget(family.getTarget());
    }

    @Override
    public void stop() {
        family = null;
    }

    /**
     * Entity types whose registry path contains "dropeling" or "iron_golem", and this mob itself,
     * are never taken over as targets.
     */
    private boolean valid(LivingEntity target) {
        if (target == null || target == mob || !target.isAlive()) return false;
        String id = BuiltInRegistries.ENTITY_TYPE.getKey(target.getType()).getPath().toLowerCase();
        return !id.contains("dropeling") && !id.contains("iron_golem");
    }
}
