// Part of the stand-in of Minecraft/NeoForge (see README): a dimension with its entities. The stand-in runs only
// server levels (client and server share one process), so a level is never client-side.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

public abstract class Level implements LevelAccessor {
    public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, Identifier.withDefaultNamespace("overworld"));

    private final ResourceKey<Level> dimension;
    protected final RandomSource random;
    /** Every entity in this level, players included, in the order they were added. */
    protected final List<Entity> entities = new ArrayList<>();

    protected Level(ResourceKey<Level> dimension, RandomSource random) {
        this.dimension = dimension;
        this.random = random;
    }

    public ResourceKey<Level> dimension() {
        return dimension;
    }

    public boolean isClientSide() {
        return false;
    }

    public RandomSource getRandom() {
        return random;
    }

    /** Adds an entity that already has this level; it is ticked from the next tick on. */
    public boolean addFreshEntity(Entity entity) {
        if (entities.contains(entity)) {
            return false;
        }
        entities.add(entity);
        return true;
    }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity entity : entities) {
            if (type.isInstance(entity) && !entity.isRemoved() && entity.level() == this
                    && entity.getBoundingBox().intersects(box) && filter.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) {
        return getEntitiesOfClass(type, box, e -> true);
    }

    /** The player in this level with that UUID, or null. */
    public Player getPlayerByUUID(UUID uuid) {
        for (Entity entity : entities) {
            if (entity instanceof Player player && !player.isRemoved() && player.level() == this && player.getUUID().equals(uuid)) {
                return player;
            }
        }
        return null;
    }

    /** A client-side effect: a server level shows no particles (see ServerLevel.sendParticles). */
    public void addParticle(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
    }
}
