/*
 * Passive land animal: createAttributes sets its stats and registerGoals its behaviour. Floating
 * comes first, then wandering, then looking at a nearby player or around. Goals that use different
 * controls run side by side.
 */
package com.torlebex.dieren.lynx;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * A passive lynx that wanders and looks around.
 */
public final class LynxEntity extends PathfinderMob {
    public LynxEntity(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Sturdier than the other land animals here: 20 health, 0.3 speed and a 20-block follow
        // range, still with no attack damage.
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 20.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.3D)
                .add(Attributes.FOLLOW_RANGE, 20.0D);
    }

    @Override
    protected void registerGoals() {
        super.registerGoals();
        this.goalSelector.addGoal(0, new FloatGoal(this));
        // 1.0 means it wanders at its full base speed of 0.3.
        this.goalSelector.addGoal(2, new RandomStrollGoal(this, 1.0D));
        // An 8-block player look wins over the random look at 4; both use the look control.
        this.goalSelector.addGoal(3, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.goalSelector.addGoal(4, new RandomLookAroundGoal(this));
    }
}
