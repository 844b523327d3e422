/*
 * Movement goal that makes a SmokKabouterEntity walk toward the nearest other living
 * SmokKabouterEntity found in its bounding box grown by 12 blocks. The goal starts when that
 * member is more than 5 blocks away and keeps going until the mob is within 3 blocks. The gap
 * between the two distances stops it from starting and stopping over and over. It claims the MOVE
 * flag, so other goals that use MOVE cannot run at the same time.
 */
package com.torlebex;

import java.util.EnumSet;

import net.minecraft.world.entity.ai.goal.Goal;

public class StayWithKabouterFamilyGoal extends Goal {
    private final SmokKabouterEntity mob;
    private SmokKabouterEntity familyMember;
    private final double speed;

    public StayWithKabouterFamilyGoal(SmokKabouterEntity mob, double speed) {
        this.mob = mob;
        this.speed = speed;
        setFlags(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean canUse() {
        familyMember = findNearestFamilyMember();
        // 25 is the squared distance, so the goal starts only beyond 5 blocks.
        return familyMember != null && mob.distanceToSqr(familyMember) > 25.0D;
    }

    @Override
    public boolean canContinueToUse() {
        // 9 is 3 blocks squared; the goal ends once the mob is that close, or when the member
        // dies.
        return familyMember != null && familyMember.isAlive() && mob.distanceToSqr(familyMember) > 9.0D;
    }

    @Override
    public void start() {
        moveTowardsFamily();
    }

    @Override
    public void tick() {
        if (familyMember == null || !familyMember.isAlive()) {
            // If the target died mid-goal, a new nearest member is searched for.
            familyMember = findNearestFamilyMember();
        }

        if (familyMember != null) {
            moveTowardsFamily();
        }
    }

    @Override
    public void stop() {
        mob.getNavigation().stop();
        // The target is cleared so the next canUse picks a fresh one.
        familyMember = null;
    }

    private SmokKabouterEntity findNearestFamilyMember() {
        return mob.level().getEntitiesOfClass(
                        SmokKabouterEntity.class,
                        mob.getBoundingBox().inflate(12.0D),
                        other -> other != mob && other.isAlive()
                ).stream()
                .min((a, b) -> Double.compare(mob.distanceToSqr(a), mob.distanceToSqr(b)))
                .orElse(null);
    }

    private void moveTowardsFamily() {
        if (familyMember != null) {
            mob.getNavigation().moveTo(familyMember, speed);
        }
    }
}
