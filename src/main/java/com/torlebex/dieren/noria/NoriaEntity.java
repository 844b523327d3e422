/*
 * Defines a wandering creature that a player can heal with food and, once it is leashed, mount and
 * fly. Left alone, it floats, strolls and looks around through its goals. A right-click with food
 * heals it on the server, and a right-click with an empty hand while it is leashed seats the
 * player. While a player controls it, tick turns gravity off, tickRidden turns the rider's
 * movement keys and facing into a flight velocity of fixed speed, and the client now and then
 * puffs smoke ahead of it.
 */
package com.torlebex.dieren.noria;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public final class NoriaEntity extends PathfinderMob {
    /**
     * Ridden flight speed in blocks per tick, applied after normalizing, so every direction moves
     * at this speed.
     */
    private static final double DEMO_FLIGHT_SPEED = 0.55D;

    public NoriaEntity(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 40.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.32D)
                .add(Attributes.FOLLOW_RANGE, 24.0D);
    }

    @Override
    protected void registerGoals() {
        super.registerGoals();
        // Lower numbers take priority, so FloatGoal at 0 runs ahead of every other goal.
        this.goalSelector.addGoal(0, new FloatGoal(this));
        this.goalSelector.addGoal(2, new RandomStrollGoal(this, 0.9D));
        this.goalSelector.addGoal(3, new LookAtPlayerGoal(this, Player.class, 12.0F));
        this.goalSelector.addGoal(4, new RandomLookAroundGoal(this));
    }

    @Override
    public InteractionResult interact(Player player, InteractionHand hand, Vec3 hitVec) {
        ItemStack held = player.getItemInHand(hand);

        // Healing is decided only on the server, and only while it is alive and hurt.
        if (!this.level().isClientSide() && !this.isDeadOrDying() && this.getHealth() < this.getMaxHealth()) {
            FoodProperties food = held.get(DataComponents.FOOD);
            if (food != null) {
                // Heals at most the missing health. For example, max 40, health 35 and nutrition 8
                // give a heal of 5, and one item is still used. Food with zero nutrition fails the
                // next check and is kept.
                float heal = Math.min(food.nutrition(), this.getMaxHealth() - this.getHealth());
                if (heal > 0.0F) {
                    this.heal(heal);
                    held.shrink(1);
                    return InteractionResult.SUCCESS;
                }
            }
        }

        // Mounting needs an empty hand, a leash on it and no current rider. The client also
        // returns success here but does not start the ride itself.
        if ((held.is(Items.LEAD) || held.isEmpty()) && this.isLeashed() && held.isEmpty() && !this.isVehicle()) {
            if (!this.level().isClientSide()) {
                player.startRiding(this);
            }
            return InteractionResult.SUCCESS;
        }

        return super.interact(player, hand, hitVec);
    }

    @Override
    public boolean canAddPassenger(Entity passenger) {
        // Allows only one rider, and only a player.
        return !this.isVehicle() && passenger instanceof Player;
    }

    @Override
    public LivingEntity getControllingPassenger() {
        Entity passenger = this.getFirstPassenger();
        return passenger instanceof LivingEntity living ? living : null;
    }

    @Override
    protected Vec3 getRiddenInput(Player controller, Vec3 selfInput) {
        return new Vec3(selfInput.x, selfInput.y, selfInput.z);
    }

    protected Vec2 getRiddenRotation(LivingEntity controller) {
        return new Vec2(controller.getXRot(), controller.getYRot());
    }

    @Override
    protected void tickRidden(Player controller, Vec3 riddenInput) {
        this.setNoGravity(true);

        // Forward is (-sin yaw, cos yaw): a yaw of 0 gives +Z, and a yaw of 90° gives -X.
        float yaw = controller.getYRot() * Mth.DEG_TO_RAD;
        double forwardX = -Math.sin(yaw);
        double forwardZ = Math.cos(yaw);
        double rightX = Math.cos(yaw);
        double rightZ = Math.sin(yaw);

        // Takes the rider's raw strafe and forward inputs directly rather than using riddenInput.
        double strafe = controller.xxa;
        double forward = controller.zza;
        double moveX = rightX * strafe + forwardX * forward;
        double moveZ = rightZ * strafe + forwardZ * forward;

        double moveY = 0.0D;
        if (controller.isJumping()) {
            moveY = 1.0D;
        }
        // A backward input overrides jump and makes it descend while it also moves backward.
        if (controller.zza < -0.01F) {
            moveY = -1.0D;
        }

        Vec3 movement = new Vec3(moveX, moveY, moveZ);
        // Below this squared length it stops in place, which also avoids normalizing a zero
        // vector. For example, forward plus jump gives (0, 1, 1), which scales to about 0.39 on
        // each of those axes.
        if (movement.lengthSqr() > 0.0001D) {
            this.setDeltaMovement(movement.normalize().scale(DEMO_FLIGHT_SPEED));
        } else {
            this.setDeltaMovement(Vec3.ZERO);
        }

        // Body and head follow the rider's yaw, and pitch stays level.
        this.setYRot(controller.getYRot());
        this.setYHeadRot(controller.getYRot());
        this.setXRot(0.0F);
    }

    @Override
    public boolean causeFallDamage(double fallDistance, float damageMultiplier, DamageSource source) {
        // Replaces the inherited fall handling, so landing after a flight never hurts it.
        return false;
    }

    @Override
    public void tick() {
        LivingEntity controller = this.getControllingPassenger();
        if (controller != null) {
            // Set before super.tick, so this tick's movement already uses the right gravity state.
            this.setNoGravity(true);
        } else {
            this.setNoGravity(false);
        }

        super.tick();

        // Runs on the client only, with about a 1 in 45 chance on each ridden tick.
        if (this.level().isClientSide() && this.getControllingPassenger() != null && this.random.nextInt(45) == 0) {
            float yaw = this.getYRot() * Mth.DEG_TO_RAD;
            double forwardX = -Math.sin(yaw);
            double forwardZ = Math.cos(yaw);
            // The spawn point is 1.35 blocks ahead along its facing and 1.35 blocks above its
            // feet.
            double mouthX = this.getX() + forwardX * 1.35D;
            double mouthY = this.getY() + 1.35D;
            double mouthZ = this.getZ() + forwardZ * 1.35D;

            // Spawns three smoke particles, each jittered within ±0.06 on every axis, drifting
            // forward at 0.025 and rising at 0.018 to 0.03.
            for (int i = 0; i < 3; i++) {
                this.level().addParticle(
                        ParticleTypes.SMOKE,
                        mouthX + (this.random.nextDouble() - 0.5D) * 0.12D,
                        mouthY + (this.random.nextDouble() - 0.5D) * 0.12D,
                        mouthZ + (this.random.nextDouble() - 0.5D) * 0.12D,
                        forwardX * 0.025D,
                        0.018D + this.random.nextDouble() * 0.012D,
                        forwardZ * 0.025D
                );
            }
        }
    }
}
