/*
 * Shared base for the kabouter mobs: it makes them persistent, sets up their movement and
 * targeting goals, equips a tool chosen by the subclass, and supplies the shared attributes and
 * natural spawn rule. Targeting goals are tried in priority order: players first, then the two
 * defend goals, then nearby monsters. MeleeAttackGoal acts on whichever target wins.
 * SmokKabouterEntities passes createAttributes and checkSmokVillageSpawn to the registry events.
 */
package com.torlebex;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.OpenDoorGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.pathfinder.PathComputationType;

public abstract class SmokKabouterEntity extends PathfinderMob {
    /**
     * Lower numbers mean higher priority; a goal yields to a lower-numbered goal whose flags
     * conflict with its own.
     */
    protected SmokKabouterEntity(EntityType<? extends SmokKabouterEntity> entityType, Level level) {
        super(entityType, level);
        // Together with removeWhenFarAway returning false, this keeps the mob from despawning.
        this.setPersistenceRequired();

        this.goalSelector.addGoal(6, new StayWithKabouterFamilyGoal(this, 0.85));
        // Navigation has to allow paths through doors for OpenDoorGoal to have doors to open along
        // the path.
        this.getNavigation().setCanOpenDoors(true);
        this.goalSelector.addGoal(5, new OpenDoorGoal(this, true));
        // Speed multiplier 1.05; true keeps chasing the target even after it goes out of sight.
        this.goalSelector.addGoal(2, new MeleeAttackGoal(this, 1.05, true));
        // true requires line of sight before a player can be picked as target.
        this.targetSelector.addGoal(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
        this.targetSelector.addGoal(2, new DefendNearbyNpcTargetGoal(this));
        this.targetSelector.addGoal(3, new DefendKabouterFamilyTargetGoal(this));
        this.targetSelector.addGoal(4, new SmokKabouterHostileTargetGoal(this));
        this.goalSelector.addGoal(7, new RandomStrollGoal(this, 0.7));
        this.goalSelector.addGoal(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.goalSelector.addGoal(9, new RandomLookAroundGoal(this));
        // toolStack runs while this constructor is still executing, before subclass field
        // initializers, so implementations must not depend on their own instance fields.
        this.setItemSlot(EquipmentSlot.MAINHAND, toolStack());
    }

    /**
     * Item placed in the main hand when the mob is constructed.
     */
    protected abstract ItemStack toolStack();

    /**
     * createMobAttributes supplies the defaults, and these four values are set on top; follow
     * range 16 bounds how far targeting looks.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return PathfinderMob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 30.0)
                .add(Attributes.MOVEMENT_SPEED, 0.25)
                .add(Attributes.ATTACK_DAMAGE, 5.0)
                .add(Attributes.FOLLOW_RANGE, 16.0);
    }

    /**
     * Natural-spawn predicate. The biome path must pass the name test, and the position must be
     * within two sections of a village and on a solid block. Its own block and the one above must
     * be land-pathfindable, giving room for the 1.35-tall body. Any LevelAccessor that is not a
     * ServerLevel fails.
     */
    public static boolean checkSmokVillageSpawn(
            EntityType<? extends SmokKabouterEntity> type,
            LevelAccessor level,
            EntitySpawnReason reason,
            BlockPos pos,
            RandomSource random
    ) {
        // A biome without a registry key yields an empty path, which passes neither test below, so
        // spawning is refused.
        String biomePath = level.getBiome(pos)
                .unwrapKey()
                .map(key -> key.identifier())
                .map(id -> id.getPath().toLowerCase())
                .orElse("");
        // The namespace is ignored and the path is lower-cased; a path "smok_forest" passes
        // through contains, while "blauwland_edge" fails because "blauwland" only matches exactly.
        boolean isSmokBiome = biomePath.contains("smok") || biomePath.equals("blauwland");
        if (!isSmokBiome) {
            return false;
        }
        if (level instanceof ServerLevel serverLevel) {
            // isCloseToVillage(pos, 2) holds when pos lies within two section distances of a
            // section marked as village.
            if (!serverLevel.isCloseToVillage(pos, 2)) {
                return false;
            }
            if (!level.getBlockState(pos.below()).isSolid()) {
                return false;
            }
            if (!level.getBlockState(pos).isPathfindable(PathComputationType.LAND)) {
                return false;
            }
            return level.getBlockState(pos.above()).isPathfindable(PathComputationType.LAND);
        }
        return false;
    }

    @Override
    public boolean canBeLeashed() {
        return true;
    }

    @Override
    public boolean removeWhenFarAway(double distanceToClosestPlayer) {
        return false;
    }
}
