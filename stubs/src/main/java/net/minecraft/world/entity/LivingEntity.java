// Part of the stand-in of Minecraft/NeoForge (see README): an entity with health, attributes and equipment, that
// moves each tick by its movement, with gravity down to the ground, and may be steered by a rider.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public abstract class LivingEntity extends Entity {
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private float health;
    private LivingEntity lastHurtByMob;
    private double fallDistance;
    /** Movement input: strafe, up, forward (-1..1). */
    public float xxa;
    public float yya;
    public float zza;
    protected boolean jumping;
    public final WalkAnimationState walkAnimation = new WalkAnimationState();

    /** Its attributes come from the map the type got in EntityAttributeCreationEvent; it starts at full health. */
    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        DefaultAttributes.getSupplier(type).values().forEach((a, v) -> attributes.put(a, new AttributeInstance(v)));
        this.health = getMaxHealth();
    }

    public static AttributeSupplier.Builder createLivingAttributes() {
        return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.MOVEMENT_SPEED).add(Attributes.ARMOR);
    }

    public AttributeInstance getAttribute(Attribute attribute) {
        return attributes.get(attribute);
    }

    public double getAttributeValue(Attribute attribute) {
        AttributeInstance instance = attributes.get(attribute);
        if (instance == null) {
            throw new IllegalArgumentException("Can't find attribute " + attribute + " on " + getType().getDescriptionId());
        }
        return instance.getValue();
    }

    public float getHealth() {
        return health;
    }

    public void setHealth(float health) {
        this.health = Math.max(0.0F, Math.min(health, getMaxHealth()));
    }

    public float getMaxHealth() {
        return (float) getAttributeValue(Attributes.MAX_HEALTH);
    }

    public void heal(float amount) {
        if (health > 0.0F) {
            setHealth(health + amount);
        }
    }

    public boolean isDeadOrDying() {
        return health <= 0.0F;
    }

    @Override
    public boolean isAlive() {
        return super.isAlive() && !isDeadOrDying();
    }

    public ItemStack getItemBySlot(EquipmentSlot slot) {
        return equipment.getOrDefault(slot, ItemStack.EMPTY);
    }

    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        equipment.put(slot, stack);
    }

    public ItemStack getItemInHand(InteractionHand hand) {
        return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        setItemSlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
    }

    public ItemStack getMainHandItem() {
        return getItemInHand(InteractionHand.MAIN_HAND);
    }

    public LivingEntity getLastHurtByMob() {
        return lastHurtByMob;
    }

    /** No solid block lies on the line between the eyes, checked every quarter block. */
    public boolean hasLineOfSight(Entity other) {
        Vec3 from = new Vec3(getX(), getEyeY(), getZ());
        Vec3 line = new Vec3(other.getX(), other.getEyeY(), other.getZ()).subtract(from);
        for (double t = 0; t < line.length(); t += 0.25) {
            Vec3 p = from.add(line.normalize().scale(t));
            if (solid(BlockPos.containing(p.x, p.y, p.z))) {
                return false;
            }
        }
        return true;
    }

    public boolean isInvulnerableTo(ServerLevel level, DamageSource source) {
        return isInvulnerable();
    }

    /** Takes the damage unless invulnerable or dead; the attacker is remembered; at 0 health it dies. */
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        // Full damage on every hit here, with no armour, hurt cooldown or damage events, unlike
        // Minecraft.
        if (isInvulnerableTo(level, source) || isDeadOrDying() || amount <= 0.0F) {
            return false;
        }
        if (source.getEntity() instanceof LivingEntity attacker) {
            lastHurtByMob = attacker;
        }
        setHealth(health - amount);
        if (isDeadOrDying()) {
            die(source);
        }
        return true;
    }

    /** A dead mob is removed at once. */
    public void die(DamageSource source) {
        // Minecraft instead drops loot and removes the body after a 20-tick death animation.
        discard();
    }

    /** Each block fallen past the third costs one health. */
    public boolean causeFallDamage(double fallDistance, float damageMultiplier, DamageSource source) {
        // The 3 is fixed here; Minecraft reads the safe fall distance attribute, 3 by default.
        int damage = (int) Math.ceil((fallDistance - 3.0) * damageMultiplier);
        return damage > 0 && hurtServer((ServerLevel) level(), source, damage);
    }

    public boolean isJumping() {
        return jumping;
    }

    public void setJumping(boolean jumping) {
        this.jumping = jumping;
    }

    /** What a controlling rider's input becomes; by default the mob's own input. */
    protected Vec3 getRiddenInput(Player controller, Vec3 selfInput) {
        return selfInput;
    }

    /** Steers the mob while a player controls it. */
    protected void tickRidden(Player controller, Vec3 riddenInput) {
    }

    /** A rider only follows its vehicle; anything else thinks, then moves, then carries its own riders. */
    @Override
    public void tick() {
        super.tick();
        if (isPassenger()) {
            return;
        }
        serverAiStep();
        travel();
        positionRiders();
    }

    protected void serverAiStep() {
    }

    /**
     * Moves by the movement: a steering player first sets it through tickRidden; gravity pulls down unless the
     * entity has none or is in water; a solid block ahead is stepped onto from the ground when the one above it is
     * free, else it stops the move; falling ends on top of the first solid block, with fall damage.
     */
    protected void travel() {
        if (getControllingPassenger() instanceof Player controller) {
            tickRidden(controller, getRiddenInput(controller, new Vec3(xxa, yya, zza)));
        }
        Vec3 d = getDeltaMovement();
        if (!isNoGravity() && !isInWater()) {
            d = new Vec3(d.x, (d.y - 0.08) * 0.98, d.z);
        }
        double nx = getX() + d.x;
        double ny = getY() + d.y;
        double nz = getZ() + d.z;
        BlockPos ahead = BlockPos.containing(nx, getY(), nz);
        if (solid(ahead)) {
            // A full block up here; Minecraft's default step height is 0.6, so a full block needs
            // a jump.
            if (onGround() && !solid(ahead.above())) {
                ny = Math.max(ny, ahead.getY() + 1);
            } else {
                nx = getX();
                nz = getZ();
            }
        }
        boolean landed = false;
        for (int by = (int) Math.floor(getY()) - 1; d.y <= 0 && by >= Math.floor(ny); by--) {
            if (solid(BlockPos.containing(nx, by, nz))) {
                ny = by + 1;
                landed = true;
                break;
            }
        }
        if (landed || isInWater()) {
            if (landed && fallDistance > 0) {
                causeFallDamage(fallDistance, 1.0F, new DamageSource(null));
            }
            fallDistance = 0;
        } else if (ny < getY()) {
            fallDistance += getY() - ny;
        }
        setOnGround(landed);
        // Limbs swing with the ground distance moved: a quarter block a tick is a full stride.
        walkAnimation.update((float) Math.min(Math.hypot(nx - getX(), nz - getZ()) * 4.0, 1.0), 0.4F);
        setPos(nx, ny, nz);
        // Minecraft slows horizontal movement every tick, in the air too; here only a tick ending
        // on the ground keeps 0.6 of it.
        setDeltaMovement(landed ? new Vec3(d.x * 0.6, 0, d.z * 0.6) : d);
    }

    /** A block that stops an entity: a solid one, but for an open door. */
    private boolean solid(BlockPos pos) {
        BlockState state = level().getBlockState(pos);
        return state.isSolid() && !(state.getBlock() instanceof DoorBlock door && door.isOpen(state));
    }
}
