/*
 * Passive water creature: createAttributes supplies its stats, and registerGoals makes it swim at
 * random and turn toward players nearby.
 */
package com.torlebex;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.world.entity.animal.WaterAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * A passive shark (WATER_CREATURE in WildlifeEntities) that swims about in the water.
 */
public class SharkEntity extends WaterAnimal {
    public SharkEntity(EntityType<? extends SharkEntity> type, Level level) {
        super(type, level);
    }

    /**
     * Plain mob defaults with no attack damage; at 0.3 it moves faster than the orca's 0.25 but
     * has half its health.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 20.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.3D)
                .add(Attributes.FOLLOW_RANGE, 16.0D);
    }

    @Override
    protected void registerGoals() {
        super.registerGoals();
        // The 10 paces how often a new swim target is chosen; looking at players (priority 2)
        // comes second.
        this.goalSelector.addGoal(1, new RandomSwimmingGoal(this, 1.0D, 10));
        this.goalSelector.addGoal(2, new LookAtPlayerGoal(this, Player.class, 8.0F));
    }
}
