// Part of the stand-in of Minecraft/NeoForge (see README): a living entity with a mind: goal and target selectors,
// navigation, a look control, a target, and a lead.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Mob extends LivingEntity {
    protected final GoalSelector goalSelector = new GoalSelector();
    protected final GoalSelector targetSelector = new GoalSelector();
    private final PathNavigation navigation = new PathNavigation(this);
    private final LookControl lookControl = new LookControl(this);
    private LivingEntity target;
    private boolean noAi;
    private boolean persistenceRequired;
    private Entity leashHolder;

    /** The goals are registered as the mob is made. */
    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        // Minecraft registers goals only on the server side.
        registerGoals();
    }

    protected void registerGoals() {
    }

    public static AttributeSupplier.Builder createMobAttributes() {
        return LivingEntity.createLivingAttributes().add(Attributes.FOLLOW_RANGE, 16.0);
    }

    public PathNavigation getNavigation() {
        return navigation;
    }

    public LookControl getLookControl() {
        return lookControl;
    }

    public LivingEntity getTarget() {
        return target;
    }

    public void setTarget(LivingEntity target) {
        this.target = target;
    }

    public void setNoAi(boolean noAi) {
        this.noAi = noAi;
    }

    public void setPersistenceRequired() {
        this.persistenceRequired = true;
    }

    public boolean removeWhenFarAway(double distanceToClosestPlayer) {
        return !persistenceRequired;
    }

    public boolean canBeLeashed() {
        return true;
    }

    public boolean isLeashed() {
        return leashHolder != null;
    }

    /** A lead in the hand ties the mob to the player; anything else is the mob's own interaction. */
    @Override
    public InteractionResult interact(Player player, InteractionHand hand, Vec3 hitVec) {
        ItemStack held = player.getItemInHand(hand);
        if (held.is(Items.LEAD) && canBeLeashed() && !isLeashed()) {
            leashHolder = player;
            held.shrink(1);
            return InteractionResult.SUCCESS;
        }
        return mobInteract(player, hand);
    }

    protected InteractionResult mobInteract(Player player, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    /** Without AI a mob neither picks goals nor walks. */
    @Override
    protected void serverAiStep() {
        if (!noAi) {
            // Minecraft picks goals only every other tick and also ticks the move, look and jump
            // controls.
            targetSelector.tick();
            goalSelector.tick();
            navigation.tick();
        }
    }
}
