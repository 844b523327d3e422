/*
 * Makes a smok kabouter attack whoever recently hurt a nearby non-hostile mob. canUse scans 10
 * blocks around the mob, stores the first protected mob with a qualifying last attacker plus that
 * attacker, and start targets the attacker. tick keeps following the protected mob's latest
 * attacker. The goal ends once either entity dies, the attacker stops qualifying, or it gets 18 or
 * more blocks away; stop then clears both fields.
 */
package com.torlebex;

import java.util.EnumSet;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.golem.IronGolem;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;

public final class DefendNearbyNpcTargetGoal extends Goal {
    private final SmokKabouterEntity mob;
    private LivingEntity protectedNpc;
    private LivingEntity attacker;

    public DefendNearbyNpcTargetGoal(SmokKabouterEntity mob) {
        this.mob = mob;
        setFlags(EnumSet.of(Flag.TARGET));
    }

    @Override
    public boolean canUse() {
        // Cleared first so a failed scan never leaves stale entities from an earlier run.
        protectedNpc = null;
        attacker = null;
        // The first match in the order returned by the level wins, not the closest one.
        for (LivingEntity candidate : mob.level().getEntitiesOfClass(LivingEntity.class, mob.getBoundingBox().inflate(10), this::isNpc)) {
            LivingEntity recentAttacker = candidate.getLastHurtByMob();
            if (isValidAttacker(recentAttacker)) {
                protectedNpc = candidate;
                attacker = recentAttacker;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean canContinueToUse() {
        // 324 is 18 squared, so the chase ends at 18 blocks, even though the scan only looked 10
        // blocks out.
        return protectedNpc != null && protectedNpc.isAlive() && attacker != null && attacker.isAlive() && isValidAttacker(attacker) && mob.distanceToSqr(attacker) < 324;
    }

    @Override
    public void start() {
        mob.setTarget(attacker);
    }

    @Override
    public void tick() {
        if (protectedNpc == null) return;
        // If the protected mob has since been hit by another qualifying attacker, the target
        // switches to that one.
        LivingEntity recentAttacker = protectedNpc.getLastHurtByMob();
        if (isValidAttacker(recentAttacker)) {
            attacker = recentAttacker;
            mob.setTarget(attacker);
        }
    }

    @Override
    public void stop() {
        protectedNpc = null;
        attacker = null;
    }

    private boolean isNpc(LivingEntity e) {
        // Protected mobs are Mob instances that are not monsters, animals, iron golems, dropeling
        // types or this mob itself.
        if (e == mob || !e.isAlive() || !(e instanceof Mob)) return false;
        if (e instanceof Monster || e instanceof Animal || e instanceof IronGolem) return false;
        String id = BuiltInRegistries.ENTITY_TYPE.getKey(e.getType()).getPath().toLowerCase();
        return !id.contains("dropeling");
    }

    private boolean isValidAttacker(LivingEntity e) {
        if (e == null || !e.isAlive() || e == mob || e instanceof IronGolem) return false;
        String id = BuiltInRegistries.ENTITY_TYPE.getKey(e.getType()).getPath().toLowerCase();
        if (id.contains("dropeling")) return false;
        // Only players and monsters count as attackers; iron golems and dropeling types are
        // excluded even if they are monsters.
        return e instanceof Player || e instanceof Monster;
    }
}
