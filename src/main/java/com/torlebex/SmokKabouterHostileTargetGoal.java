/*
 * Target goal that picks the nearest monster within 12 blocks and holds it until it dies, gets
 * farther than 18 blocks or stops qualifying. canUse searches and stores the candidate, start
 * hands it to the mob, and stop clears it only if no other goal has replaced it.
 */
package com.torlebex;

import java.util.EnumSet;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.animal.golem.IronGolem;
import net.minecraft.world.entity.monster.Monster;

public final class SmokKabouterHostileTargetGoal extends Goal {
    private final SmokKabouterEntity mob;
    /**
     * Candidate set by canUse and cleared by stop.
     */
    private LivingEntity target;

    public SmokKabouterHostileTargetGoal(SmokKabouterEntity mob) {
        this.mob = mob;
        this.setFlags(EnumSet.of(Flag.TARGET));
    }

    @Override
    public boolean canUse() {
        // Runs a fresh area query each time canUse is polled; the box reaches 12 blocks past the
        // mob's bounding box on each axis.
        this.target = this.mob.level().getEntitiesOfClass(
                        LivingEntity.class,
                        this.mob.getBoundingBox().inflate(12.0),
                        e -> e != this.mob && isValidHostile(e)
                ).stream()
                .min((a, b) -> Double.compare(this.mob.distanceToSqr(a), this.mob.distanceToSqr(b)))
                .orElse(null);
        return this.target != null;
    }

    @Override
    public boolean canContinueToUse() {
        // Holds the target out to 18 blocks (squared 324), wider than the 12-block search, so a
        // target drifting just past 12 is not dropped at once.
        return this.target != null && this.target.isAlive() && this.mob.distanceToSqr(this.target) < 18.0 * 18.0 && isValidHostile(this.target);
    }

    @Override
    public void start() {
        this.mob.setTarget(this.target);
    }

    @Override
    public void stop() {
        // Another target goal may have set a different target meanwhile; only the one this goal
        // set is cleared.
        if (this.mob.getTarget() == this.target) {
            this.mob.setTarget(null);
        }
        this.target = null;
    }

    private boolean isValidHostile(LivingEntity e) {
        if (!(e instanceof Monster)) {
            return false;
        }
        if (e instanceof IronGolem) {
            return false;
        }
        // Types whose registry path contains "dropeling" are excluded even when they are monsters;
        // only the path is checked, so any namespace matches.
        String id = BuiltInRegistries.ENTITY_TYPE.getKey(e.getType()).getPath().toLowerCase();
        if (id.contains("dropeling")) {
            return false;
        }
        return true;
    }
}
