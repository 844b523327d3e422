/*
 * A flying butterfly mob with no gravity that moves by nudging its own velocity toward random
 * nearby points. Its private wander goal, at the highest priority, alternates between waiting and
 * flying: canUse counts down a cooldown, start picks a target, tick steers for up to 45 ticks, and
 * stop clears the target and halves the speed. The look goals run only while the wander goal
 * doesn't hold the MOVE and LOOK flags.
 */
package com.torlebex.dieren;

import java.util.EnumSet;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public final class ButterflyEntity extends PathfinderMob {
    public ButterflyEntity(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
        // Without gravity, the velocity set by the wander goal can move it up as well as down, and
        // it hovers between flights instead of falling.
        this.setNoGravity(true);
    }

    /**
     * ButterflyRegistry.registerAttributes reads these. The wander goal sets velocity directly, so
     * the movement speed here doesn't limit its flight.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return createMobAttributes()
                .add(Attributes.MAX_HEALTH, 4.0)
                .add(Attributes.MOVEMENT_SPEED, 0.18)
                .add(Attributes.FOLLOW_RANGE, 12.0);
    }

    @Override
    protected void registerGoals() {
        super.registerGoals();

        // Lower numbers win, so while wandering, the MOVE and LOOK flags keep both look goals from
        // running.
        this.goalSelector.addGoal(1, new ButterflyWanderGoal(this));
        this.goalSelector.addGoal(2, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.goalSelector.addGoal(3, new RandomLookAroundGoal(this));
    }

    /**
     * Cooldown and ticks persist across runs of this goal, so their values carry from one flight
     * to the next.
     */
    private static final class ButterflyWanderGoal extends Goal {
        private final ButterflyEntity butterfly;
        private Vec3 target;
        private int cooldown;
        private int ticks;

        private ButterflyWanderGoal(ButterflyEntity butterfly) {
            this.butterfly = butterfly;
            this.setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
        }

        @Override
        public boolean canUse() {
            // The cooldown falls only when the selector calls canUse, so the wait is counted in
            // checks, not in game ticks.
            if (this.cooldown > 0) {
                this.cooldown--;
                return false;
            }

            // nextInt(25) gives 0 to 24, so after each flight is accepted the next one waits 10 to
            // 34 checks.
            this.cooldown = 10 + this.butterfly.getRandom().nextInt(25);
            return true;
        }

        @Override
        public boolean canContinueToUse() {
            // A flight ends after 45 ticks, or sooner when tick reaches the target and forces
            // ticks to 45.
            return this.ticks < 45 && this.target != null;
        }

        @Override
        public void start() {
            this.ticks = 0;

            // Each offset is (r - 0.5) times the span, with r in [0, 1). For example, r = 0.9
            // gives +3.2 on x, so x and z land within 4 blocks and y within 2.
            double x = this.butterfly.getX() + (this.butterfly.getRandom().nextDouble() - 0.5) * 8.0;
            double y = this.butterfly.getY() + (this.butterfly.getRandom().nextDouble() - 0.5) * 4.0;
            double z = this.butterfly.getZ() + (this.butterfly.getRandom().nextDouble() - 0.5) * 8.0;

            // The clamp is on absolute world height, not height above the ground below it.
            this.target = new Vec3(x, Math.max(1.0, y), z);
        }

        @Override
        public void tick() {
            this.ticks++;

            Vec3 difference = this.target.subtract(this.butterfly.position());
            double distance = difference.length();

            // Within half a block the flight counts as done. Setting ticks to 45 makes
            // canContinueToUse false, and then stop runs.
            if (distance < 0.5) {
                this.ticks = 45;
                return;
            }

            // Each tick keeps 82% of the old velocity and adds 0.025 toward the target. From this
            // step alone, speed toward a fixed target approaches 0.025 / 0.18, about 0.14 blocks
            // per tick.
            Vec3 direction = difference.normalize().scale(0.025);
            Vec3 current = this.butterfly.getDeltaMovement().scale(0.82);

            this.butterfly.setDeltaMovement(current.add(direction));
            this.butterfly.getLookControl().setLookAt(this.target.x, this.target.y, this.target.z);
        }

        @Override
        public void stop() {
            this.target = null;
            // Halving the leftover velocity damps the drift before the cooldown is over.
            this.butterfly.setDeltaMovement(this.butterfly.getDeltaMovement().scale(0.5));
        }
    }
}
