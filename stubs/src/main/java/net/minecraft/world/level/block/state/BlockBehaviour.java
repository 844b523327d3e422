// Part of the stand-in of Minecraft/NeoForge (see README): what every block is made of: its properties and the
// behaviour the game calls (random ticks, survival).
package net.minecraft.world.level.block.state;

import java.util.Optional;
import java.util.function.ToIntFunction;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.phys.BlockHitResult;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    public Properties properties() {
        return properties;
    }

    /** The loot table its properties name, if they name one. */
    public Optional<ResourceKey<LootTable>> getLootTable() {
        return properties.lootTable;
    }

    /** Called for a block whose properties ask for random ticks. */
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
    }

    protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) {
        return true;
    }

    /** A right-click on the block that its item did not take; nothing by default. */
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    @FunctionalInterface
    public interface StatePredicate {
        boolean test(BlockState state, BlockGetter level, BlockPos pos);
    }

    /**
     * Keeps what the stand-in acts on (random ticks, collision, replaceable, air) and a loot table that is named;
     * hardness, light and looks are not kept.
     */
    public static class Properties {
        Optional<ResourceKey<LootTable>> lootTable = Optional.empty();
        boolean isRandomlyTicking;
        boolean hasCollision = true;
        boolean replaceable;
        boolean isAir;

        public static Properties of() {
            return new Properties();
        }

        /** A copy of every property of that block (not its id). */
        public static Properties ofFullCopy(BlockBehaviour block) {
            Properties from = block.properties;
            Properties copy = new Properties();
            copy.isRandomlyTicking = from.isRandomlyTicking;
            copy.hasCollision = from.hasCollision;
            copy.replaceable = from.replaceable;
            copy.isAir = from.isAir;
            copy.lootTable = from.lootTable;
            return copy;
        }

        public Properties strength(float strength) {
            return this;
        }

        public Properties destroyTime(float destroyTime) {
            return this;
        }

        public Properties explosionResistance(float explosionResistance) {
            return this;
        }

        public Properties requiresCorrectToolForDrops() {
            return this;
        }

        public Properties lightLevel(ToIntFunction<BlockState> lightEmission) {
            return this;
        }

        public Properties randomTicks() {
            this.isRandomlyTicking = true;
            return this;
        }

        public Properties noOcclusion() {
            return this;
        }

        public Properties noCollision() {
            this.hasCollision = false;
            return this;
        }

        public Properties replaceable() {
            this.replaceable = true;
            return this;
        }

        public Properties air() {
            this.isAir = true;
            // Minecraft's air() sets only the air flag; here it also clears collision and makes
            // the block replaceable.
            return noCollision().replaceable();
        }

        public Properties emissiveRendering(StatePredicate emissiveRendering) {
            return this;
        }

        public Properties overrideLootTable(Optional<ResourceKey<LootTable>> lootTable) {
            this.lootTable = lootTable;
            return this;
        }

        public Properties setId(ResourceKey<Block> id) {
            // The id is not kept, so a block built without one does not fail here as it does in
            // Minecraft.
            return this;
        }
    }
}
