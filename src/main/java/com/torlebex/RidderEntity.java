/*
 * A server-side guard mob tied to a kingdom record in RijkData. On every tick it looks up the
 * record that lists its own UUID as ridder, and it stays frozen, with AI off and no target, until
 * that record has building active, a positie1 and raadsheerOpPositie1 set. Once active it waits
 * out a countdown, walks to the point one block above positie1 and fixes that point as its guard
 * center. From then on it rescans for the nearest monster inside the guard radius, while goal
 * priorities rank melee attack, the return-to-center goal and random strolling. It cannot be
 * damaged and keeps a repaired diamond sword in hand.
 */
package com.torlebex;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class RidderEntity extends PathfinderMob {
    /**
     * Compared squared in isInsideGuardArea: an entity counts as inside when it is within 20
     * blocks of the guard center (400 squared).
     */
    private static final double GUARD_RADIUS = 20.0D;
    /**
     * With no target and more than 12 blocks (144 squared) from the guard center,
     * ReturnToGuardGoal walks the mob back.
     */
    private static final double PATROL_RADIUS = 12.0D;
    /**
     * Half-size of the search box around the mob's own bounding box; candidates must still pass
     * the 20-block guard-center check.
     */
    private static final double TARGET_RADIUS = 18.0D;

    /**
     * Counts down once per active tick and is reset to 10 after each scan.
     */
    private int targetScanCooldown = 0;

    /**
     * Set to true once the mob reaches positie1 and the guard center is fixed; the shown code
     * never sets it back to false.
     */
    private boolean opPositie1 = false;

    private BlockPos positie1;

    /**
     * Idle ticks before the mob heads for positie1. The post-decrement check in tick passes for
     * the values 20 down to 1, which gives 20 waiting ticks.
     */
    private int wachtOpRaadsheer = 20;

    /**
     * ReturnToGuardGoal checks this flag before it uses guardX/Y/Z, which stay at 0 until the
     * guard center is set.
     */
    private boolean guardPositionSet = false;
    private double guardX;
    private double guardY;
    private double guardZ;

    public RidderEntity(final EntityType<? extends PathfinderMob> type, final Level level) {
        super(type, level);
        this.setPersistenceRequired();
        this.setNoAi(false);
        this.setInvulnerable(true);
        this.setCustomName(null);
        this.setCustomNameVisible(false);

        equipSword();

        // Lower numbers take precedence. Melee attack runs at speed 1.2 and keeps chasing a target
        // it cannot see (true), return-to-guard runs at 5 and strolling at speed 0.65 runs at 7.
        this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.2D, true));
        this.goalSelector.addGoal(5, new ReturnToGuardGoal(this));
        this.goalSelector.addGoal(7, new RandomStrollGoal(this, 0.65D));
    }

    /**
     * Health matters little, because hurtServer refuses all damage.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return PathfinderMob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 100.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.28D)
                .add(Attributes.ATTACK_DAMAGE, 7.0D)
                .add(Attributes.FOLLOW_RANGE, 24.0D);
    }

    @Override
    public InteractionResult mobInteract(final Player player, final InteractionHand hand) {
        // Messages are sent only on the server, but both sides return SUCCESS, so the interaction
        // is consumed there too.
        if (!this.level().isClientSide()) {
            player.sendSystemMessage(Component.literal("§6§l🛡 KASTEELWACHT"));
            player.sendSystemMessage(Component.literal("§fIk bewaak dit kasteel en het omliggende gebied."));
            player.sendSystemMessage(Component.literal("§7Overdag waak ik rustig. 's Nachts blijf ik wakker."));
            player.sendSystemMessage(Component.literal("§eBewakingsgebied: §f20 blokken"));
        }

        return InteractionResult.SUCCESS;
    }

    @Override
    public void tick() {
        // Applied again on every tick, so the invulnerable flag and the sword come back after
        // anything that changes them between ticks.
        this.setInvulnerable(true);
        equipSword();

        // All kingdom logic runs on the server; the client only runs super.tick().
        if (!this.level().isClientSide() && this.level() instanceof ServerLevel sl) {
            // Through RijkData.load, this reads and parses the kingdom file from disk on every
            // server tick.
            RijkData.Rijk rijk = RijkData.findByRidder(sl.getServer(), this.getUUID());
            // All three conditions must hold; RijkData.activateBuild is the shown method that sets
            // them together.
            boolean bouwen = rijk != null && rijk.bouwActief() && rijk.positie1() != null && rijk.raadsheerOpPositie1();
            if (!bouwen) {
                // Frozen state: AI off and no target, while super.tick still runs the base entity
                // update.
                this.setNoAi(true);
                setTarget(null);
                super.tick();
                return;
            }
            this.setNoAi(false);
            this.positie1 = rijk.positie1();

            // Approach phase: wait out wachtOpRaadsheer, then navigate until within 2 blocks (4
            // squared) of the point one block above the center of the positie1 block.
            if (!this.opPositie1) {
                if (this.wachtOpRaadsheer-- > 0) {
                    super.tick();
                    return;
                }
                double afstandTotPos1 = this.distanceToSqr(this.positie1.getX() + 0.5D, this.positie1.getY() + 1.0D, this.positie1.getZ() + 0.5D);
                if (afstandTotPos1 > 4.0D) {
                    this.getNavigation().moveTo(this.positie1.getX() + 0.5D, this.positie1.getY() + 1.0D, this.positie1.getZ() + 0.5D, 1.0D);
                    super.tick();
                    return;
                }
                // Arrival fixes the guard center at that point: positie1 (10, 64, -3) gives (10.5,
                // 65.0, -2.5).
                this.guardX = this.positie1.getX() + 0.5D;
                this.guardY = this.positie1.getY() + 1.0D;
                this.guardZ = this.positie1.getZ() + 0.5D;
                this.guardPositionSet = true;
                this.opPositie1 = true;
                setTarget(null);
            }

            // Post-decrement: at 0 the scan runs and the counter resets to 10, then the values 10
            // to 1 skip, so a scan happens every 11 active ticks.
            if (this.targetScanCooldown-- <= 0) {
                this.targetScanCooldown = 10;

                // A living target inside the area is kept; a new search runs only when there is
                // none, it died or it left the guard area.
                if (getTarget() == null || !getTarget().isAlive() || !this.isInsideGuardArea(getTarget())) {
                    setTarget(findNearestMonster());
                }
            }

            // Runs on every tick, unlike the scan, so a target that leaves the 20-block area is
            // dropped at once.
            if (getTarget() != null && !this.isInsideGuardArea(getTarget())) {
                setTarget(null);
            }
        }

        super.tick();
    }

    /**
     * Collects live monsters within TARGET_RADIUS of the bounding box and keeps the one closest to
     * this mob by squared distance that is also inside the guard area. It returns null when none
     * qualify, and the caller then clears the target.
     */
    private LivingEntity findNearestMonster() {
        AABB box = this.getBoundingBox().inflate(TARGET_RADIUS);

        List<Monster> monsters = this.level().getEntitiesOfClass(Monster.class, box,
                mob -> mob.isAlive() && !mob.isRemoved());

        Monster nearest = null;
        double nearestDistance = Double.MAX_VALUE;

        for (Monster monster : monsters) {
            double distance = this.distanceToSqr(monster);
            if (distance < nearestDistance && isInsideGuardArea(monster)) {
                nearestDistance = distance;
                nearest = monster;
            }
        }

        return nearest;
    }

    private boolean isInsideGuardArea(final LivingEntity entity) {
        // Uses squared distances: an entity 15 blocks off in x and 15 in z is 450 squared, over
        // 400, so it is outside even though each axis is under 20.
        return entity.distanceToSqr(this.guardX, this.guardY, this.guardZ) <= GUARD_RADIUS * GUARD_RADIUS;
    }

    /**
     * Anything other than a diamond sword, including an empty hand, is replaced with a new one; a
     * damaged diamond sword is repaired in place.
     */
    private void equipSword() {
        final ItemStack mainHand = getItemBySlot(EquipmentSlot.MAINHAND);

        if (mainHand.isEmpty() || mainHand.getItem() != Items.DIAMOND_SWORD) {
            setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Items.DIAMOND_SWORD));
        } else if (mainHand.isDamaged()) {
            mainHand.setDamageValue(0);
        }
    }

    @Override
    public boolean hurtServer(final ServerLevel level, final DamageSource damageSource, final float amount) {
        return false;
    }

    @Override
    public boolean isInvulnerableTo(final ServerLevel level, final DamageSource damageSource) {
        return true;
    }

    /**
     * Returns null if the type cannot create the entity or the level refuses to add it; otherwise
     * it returns the guard already placed in the world.
     */
    public static RidderEntity spawn(final ServerLevel level, final double x, final double y, final double z) {
        final RidderEntity entity = ModEntities.RIDDER.get().create(level, EntitySpawnReason.COMMAND);

        if (entity == null) {
            return null;
        }

        // The 0.5 offsets center the mob in block column x, z; y is used as given. The yaw is
        // random between 0 and 360 degrees.
        entity.setPos(x + 0.5D, y, z + 0.5D);
        entity.setYRot(level.getRandom().nextFloat() * 360.0F);
        entity.setXRot(0.0F);
        entity.setPersistenceRequired();
        entity.setInvulnerable(true);
        entity.setCustomName(null);
        entity.setCustomNameVisible(false);
        entity.equipSword();

        if (!level.addFreshEntity(entity)) {
            return null;
        }

        return entity;
    }

    /**
     * Claims only the MOVE flag, so at priority 5 it can displace RandomStrollGoal but gives way
     * to MeleeAttackGoal, which also moves.
     */
    private static final class ReturnToGuardGoal extends Goal {
        private final RidderEntity ridder;

        private ReturnToGuardGoal(final RidderEntity ridder) {
            this.ridder = ridder;
            this.setFlags(EnumSet.of(Flag.MOVE));
        }

        @Override
        public boolean canUse() {
            // Runs only with no target and a fixed guard center, and only while more than 12
            // blocks from it. Because canContinueToUse repeats this check, the goal stops once the
            // mob is inside 12 blocks or gains a target.
            if (this.ridder.getTarget() != null) return false;
            if (!this.ridder.guardPositionSet) return false;
            return this.ridder.distanceToSqr(this.ridder.guardX, this.ridder.guardY, this.ridder.guardZ) > PATROL_RADIUS * PATROL_RADIUS;
        }

        @Override
        public boolean canContinueToUse() {
            return canUse();
        }

        @Override
        public void tick() {
            // Issues the path again on every goal tick, at speed 0.9, toward the guard center.
            this.ridder.getNavigation().moveTo(this.ridder.guardX, this.ridder.guardY, this.ridder.guardZ, 0.9D);
        }
    }
}
