// Part of the stand-in of Minecraft/NeoForge (see README): a thing in a level, with a position, a movement, a hitbox
// from its type, riders and a vehicle.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private static int nextId = 1;

    private final EntityType<?> type;
    private Level level;
    private final int id = nextId++;
    private final UUID uuid = UUID.randomUUID();
    protected final RandomSource random = RandomSource.create();
    public int tickCount;
    private double x;
    private double y;
    private double z;
    private Vec3 deltaMovement = Vec3.ZERO;
    /** Set when the server changed the movement, so that it is sent to the client (one process here: nothing to send). */
    public boolean hurtMarked;
    private float yRot;
    private float xRot;
    private float yHeadRot;
    private boolean onGround;
    private boolean noGravity;
    private boolean invulnerable;
    private boolean removed;
    private boolean customNameVisible;
    private boolean sprinting;
    private Component customName;
    private Entity vehicle;
    private final List<Entity> passengers = new ArrayList<>();

    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public EntityType<?> getType() {
        return type;
    }

    public Level level() {
        return level;
    }

    protected void setLevel(Level level) {
        this.level = level;
    }

    public int getId() {
        return id;
    }

    public UUID getUUID() {
        return uuid;
    }

    public RandomSource getRandom() {
        return random;
    }

    /** The custom name, else the type's name. */
    public Component getName() {
        return customName != null ? customName : Component.translatable(type.getDescriptionId());
    }

    public void setCustomName(Component name) {
        this.customName = name;
    }

    public void setCustomNameVisible(boolean visible) {
        this.customNameVisible = visible;
    }

    public Component getCustomName() {
        return customName;
    }

    public boolean isCustomNameVisible() {
        return customNameVisible;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    public Vec3 position() {
        return new Vec3(x, y, z);
    }

    public BlockPos blockPosition() {
        return BlockPos.containing(x, y, z);
    }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void teleportTo(double x, double y, double z) {
        setPos(x, y, z);
        deltaMovement = Vec3.ZERO;
    }

    public Vec3 getDeltaMovement() {
        return deltaMovement;
    }

    public void setDeltaMovement(Vec3 movement) {
        this.deltaMovement = movement;
    }

    public void setDeltaMovement(double dx, double dy, double dz) {
        setDeltaMovement(new Vec3(dx, dy, dz));
    }

    public float getYRot() {
        return yRot;
    }

    public void setYRot(float yRot) {
        this.yRot = yRot;
    }

    public float getXRot() {
        return xRot;
    }

    public void setXRot(float xRot) {
        this.xRot = xRot;
    }

    public float getYHeadRot() {
        return yHeadRot;
    }

    public void setYHeadRot(float yHeadRot) {
        this.yHeadRot = yHeadRot;
    }

    public boolean onGround() {
        return onGround;
    }

    public void setOnGround(boolean onGround) {
        this.onGround = onGround;
    }

    public boolean isNoGravity() {
        return noGravity;
    }

    public void setNoGravity(boolean noGravity) {
        this.noGravity = noGravity;
    }

    public boolean isInvulnerable() {
        return invulnerable;
    }

    public void setInvulnerable(boolean invulnerable) {
        this.invulnerable = invulnerable;
    }

    public void setSprinting(boolean sprinting) {
        this.sprinting = sprinting;
    }

    public boolean isSprinting() {
        return sprinting;
    }

    public float getBbWidth() {
        return type.getWidth();
    }

    public float getBbHeight() {
        return type.getHeight();
    }

    /** The type's box, standing on the entity's position. */
    public AABB getBoundingBox() {
        double w = getBbWidth() / 2.0;
        return new AABB(x - w, y, z - w, x + w, y + getBbHeight(), z + w);
    }

    public double getEyeY() {
        return y + getBbHeight() * 0.85;
    }

    public double distanceToSqr(double px, double py, double pz) {
        return position().distanceToSqr(px, py, pz);
    }

    public double distanceToSqr(Entity other) {
        return distanceToSqr(other.x, other.y, other.z);
    }

    public float distanceTo(Entity other) {
        return (float) Math.sqrt(distanceToSqr(other));
    }

    /** Water fills the block at the entity's feet. */
    public boolean isInWater() {
        // Any non-empty fluid in the feet block counts here; Minecraft checks for water touching
        // the hitbox.
        return !level.getFluidState(blockPosition()).isEmpty();
    }

    /** One game tick; subclasses move, think and carry their riders. */
    public void tick() {
        // Only counts ticks here; Minecraft's base tick also handles fire, fluids and portals.
        tickCount++;
    }

    public boolean isAlive() {
        return !removed;
    }

    public boolean isRemoved() {
        return removed;
    }

    /** Takes the entity out of its level: it leaves its vehicle and its riders get off. */
    public void discard() {
        removed = true;
        stopRiding();
        new ArrayList<>(passengers).forEach(Entity::stopRiding);
    }

    /** Writes what a subclass saves of its own; the stand-in saves no entities, so it never calls this. */
    protected void addAdditionalSaveData(ValueOutput output) {
    }

    /** Reads back what addAdditionalSaveData wrote; never called, as the stand-in loads no entities. */
    protected void readAdditionalSaveData(ValueInput input) {
    }

    /** A right-click by that player; nothing happens unless a subclass handles it. */
    public InteractionResult interact(Player player, InteractionHand hand, Vec3 hitVec) {
        return InteractionResult.PASS;
    }

    public boolean startRiding(Entity vehicle) {
        if (vehicle == this.vehicle || !vehicle.canAddPassenger(this)) {
            return false;
        }
        stopRiding();
        this.vehicle = vehicle;
        vehicle.passengers.add(this);
        vehicle.positionRider(this);
        return true;
    }

    public void stopRiding() {
        if (vehicle != null) {
            vehicle.passengers.remove(this);
            vehicle = null;
        }
    }

    public boolean canAddPassenger(Entity passenger) {
        return passengers.isEmpty();
    }

    public boolean isPassenger() {
        return vehicle != null;
    }

    public boolean isVehicle() {
        return !passengers.isEmpty();
    }

    public List<Entity> getPassengers() {
        return List.copyOf(passengers);
    }

    public Entity getFirstPassenger() {
        return passengers.isEmpty() ? null : passengers.get(0);
    }

    /** The rider that steers this entity; none by default. */
    public LivingEntity getControllingPassenger() {
        return null;
    }

    /** A rider sits on top of its vehicle's box. */
    protected void positionRider(Entity passenger) {
        passenger.setPos(x, y + getBbHeight(), z);
    }

    protected void positionRiders() {
        passengers.forEach(this::positionRider);
    }
}
