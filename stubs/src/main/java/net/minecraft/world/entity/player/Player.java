// Part of the stand-in of Minecraft/NeoForge (see README): a player: its profile, inventory (the selected slot is the
// main hand) and abilities; it right-clicks entities.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;
import java.util.UUID;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Player extends LivingEntity {
    private final GameProfile gameProfile;
    private final Inventory inventory = new Inventory();
    private final Abilities abilities = new Abilities();
    /** Whether the sprint key is held: each tick on foot, the player sprints while it is. */
    public boolean sprintKey;

    protected Player(Level level, GameProfile gameProfile) {
        super(EntityType.PLAYER, level);
        this.gameProfile = gameProfile;
    }

    public static AttributeSupplier.Builder createAttributes() {
        return LivingEntity.createLivingAttributes().add(Attributes.ATTACK_DAMAGE, 1.0).add(Attributes.MOVEMENT_SPEED, 0.1);
    }

    public GameProfile getGameProfile() {
        return gameProfile;
    }

    @Override
    public UUID getUUID() {
        return gameProfile.id();
    }

    @Override
    public Component getName() {
        return Component.literal(gameProfile.name());
    }

    public Inventory getInventory() {
        return inventory;
    }

    public Abilities getAbilities() {
        return abilities;
    }

    @Override
    public ItemStack getItemBySlot(EquipmentSlot slot) {
        return slot == EquipmentSlot.MAINHAND ? inventory.getSelectedItem() : super.getItemBySlot(slot);
    }

    @Override
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        if (slot == EquipmentSlot.MAINHAND) {
            inventory.setSelectedItem(stack);
        } else {
            super.setItemSlot(slot, stack);
        }
    }

    /**
     * On foot, the held keys move the player: forward along its facing and strafe across it, at its movement speed;
     * jump leaves the ground; the sprint key sets sprinting (with no change of speed).
     */
    @Override
    protected void serverAiStep() {
        double speed = getAttributeValue(Attributes.MOVEMENT_SPEED);
        double yaw = Math.toRadians(getYRot());
        // Input is not normalised as in the game, so a diagonal (1, 1) moves about 1.41 times as
        // fast.
        double dx = (xxa * Math.cos(yaw) - zza * Math.sin(yaw)) * speed;
        double dz = (zza * Math.cos(yaw) + xxa * Math.sin(yaw)) * speed;
        Vec3 d = getDeltaMovement();
        setDeltaMovement(d.x + dx, jumping && onGround() ? 0.42 : d.y, d.z + dz);
        setSprinting(sprintKey);
    }

    /** Shown to this player; the server's player prints it. */
    public void sendSystemMessage(Component message) {
    }

    /** The entity handles the click first; if it does not, the held item's use on a living entity does. */
    public InteractionResult interactOn(Entity entity, InteractionHand hand) {
        InteractionResult result = entity.interact(this, hand, entity.position());
        ItemStack stack = getItemInHand(hand);
        if (result.consumesAction() || stack.isEmpty() || !(entity instanceof LivingEntity living)) {
            return result;
        }
        return stack.getItem().interactLivingEntity(stack, this, living, hand);
    }

    /** A dead player is told, and stays in the level, dead (the stand-in has no respawn). */
    @Override
    public void die(DamageSource source) {
        // Unlike the game's, nothing drops here; the inventory stays with the dead player.
        sendSystemMessage(Component.literal(getName().getString() + " died"));
    }
}
