/*
 * Registers, under the "torlebex" namespace, a log, a leaf block and a sapling for each of the
 * four SmokTreeType values, plus a simple block item for each of those twelve blocks. Static
 * fields are filled in declaration order: BLOCKS and ITEMS are created first, each block field
 * adds a factory to BLOCKS through a private helper, and each item field then wraps a block field
 * declared above it. The public log and leaves lookups map a type back to its registered block for
 * tree-building code.
 */
package com.torlebex.tree;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.UntintedParticleLeavesBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Holds the four smok tree types' logs, leaves and saplings, plus a block item for each, all under
 * the "torlebex" namespace.
 */
public final class SmokTreeRegistry {
    /**
     * These registers must stay above every other static field, because Java runs static
     * initializers in textual order and the helpers used by later fields would otherwise find them
     * still null.
     */
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("torlebex");
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("torlebex");

    public static final DeferredBlock<Block> KABOUTER_LOG = log("smok_kabouter_log");
    public static final DeferredBlock<Block> FLUISTER_LOG = log("smok_fluister_log");
    public static final DeferredBlock<Block> BLAUWBOMMEL_LOG = log("smok_blauwbommel_log");
    public static final DeferredBlock<Block> KRISTAL_LOG = log("smok_kristal_log");

    public static final DeferredBlock<Block> KABOUTER_LEAVES = leaves("smok_kabouter_leaves", 0);
    public static final DeferredBlock<Block> FLUISTER_LEAVES = leaves("smok_fluister_leaves", 0);
    public static final DeferredBlock<Block> BLAUWBOMMEL_LEAVES = leaves("smok_blauwbommel_leaves", 0);
    /**
     * The light argument becomes a constant light level for every state, so the KRISTAL leaves
     * emit light 10 and the other three emit none.
     */
    public static final DeferredBlock<Block> KRISTAL_LEAVES = leaves("smok_kristal_leaves", 10);

    public static final DeferredBlock<Block> KABOUTER_SAPLING = sapling("smok_kabouter_sapling", SmokTreeType.KABOUTER);
    public static final DeferredBlock<Block> FLUISTER_SAPLING = sapling("smok_fluister_sapling", SmokTreeType.FLUISTER);
    public static final DeferredBlock<Block> BLAUWBOMMEL_SAPLING = sapling("smok_blauwbommel_sapling", SmokTreeType.BLAUWBOMMEL);
    public static final DeferredBlock<Block> KRISTAL_SAPLING = sapling("smok_kristal_sapling", SmokTreeType.KRISTAL);

    /**
     * Each item reuses its block's name and must be declared after that block's field, so the
     * DeferredBlock it receives is already set.
     */
    public static final DeferredItem<?> KABOUTER_LOG_ITEM = blockItem("smok_kabouter_log", KABOUTER_LOG);
    public static final DeferredItem<?> KABOUTER_LEAVES_ITEM = blockItem("smok_kabouter_leaves", KABOUTER_LEAVES);
    public static final DeferredItem<?> KABOUTER_SAPLING_ITEM = blockItem("smok_kabouter_sapling", KABOUTER_SAPLING);

    public static final DeferredItem<?> FLUISTER_LOG_ITEM = blockItem("smok_fluister_log", FLUISTER_LOG);
    public static final DeferredItem<?> FLUISTER_LEAVES_ITEM = blockItem("smok_fluister_leaves", FLUISTER_LEAVES);
    public static final DeferredItem<?> FLUISTER_SAPLING_ITEM = blockItem("smok_fluister_sapling", FLUISTER_SAPLING);

    public static final DeferredItem<?> BLAUWBOMMEL_LOG_ITEM = blockItem("smok_blauwbommel_log", BLAUWBOMMEL_LOG);
    public static final DeferredItem<?> BLAUWBOMMEL_LEAVES_ITEM = blockItem("smok_blauwbommel_leaves", BLAUWBOMMEL_LEAVES);
    public static final DeferredItem<?> BLAUWBOMMEL_SAPLING_ITEM = blockItem("smok_blauwbommel_sapling", BLAUWBOMMEL_SAPLING);

    public static final DeferredItem<?> KRISTAL_LOG_ITEM = blockItem("smok_kristal_log", KRISTAL_LOG);
    public static final DeferredItem<?> KRISTAL_LEAVES_ITEM = blockItem("smok_kristal_leaves", KRISTAL_LEAVES);
    public static final DeferredItem<?> KRISTAL_SAPLING_ITEM = blockItem("smok_kristal_sapling", KRISTAL_SAPLING);

    private SmokTreeRegistry() {
    }

    /**
     * Each log is a RotatedPillarBlock with a full copy of the oak log's properties, and the
     * registry id handed to the factory is stored in those properties as a block ResourceKey.
     */
    private static DeferredBlock<Block> log(String name) {
        return BLOCKS.register(name, id -> new RotatedPillarBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_LOG).setId(ResourceKey.create(Registries.BLOCK, id))));
    }

    /**
     * Leaves copy oak leaves, drop occlusion and use the given constant light;
     * UntintedParticleLeavesBlock receives 0.01F and ParticleTypes.ASH as its leaf particle chance
     * and particle.
     */
    private static DeferredBlock<Block> leaves(String name, int light) {
        return BLOCKS.register(name, id -> new UntintedParticleLeavesBlock(0.01F, ParticleTypes.ASH, BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_LEAVES).noOcclusion().lightLevel(state -> light).setId(ResourceKey.create(Registries.BLOCK, id))) {
            // No random ticking, so these leaves never decay.
            @Override
            protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
            }
        });
    }

    /**
     * Random ticks are switched on explicitly so the CrownSmokSaplingBlock built for the given
     * type receives them.
     */
    private static DeferredBlock<Block> sapling(String name, SmokTreeType type) {
        return BLOCKS.register(name, id -> new CrownSmokSaplingBlock(type, BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_SAPLING).randomTicks().noOcclusion().setId(ResourceKey.create(Registries.BLOCK, id))));
    }

    private static DeferredItem<?> blockItem(String name, DeferredBlock<Block> block) {
        return ITEMS.registerSimpleBlockItem(name, block);
    }

    /**
     * Calls get() on the deferred holder, so it is meant for use after block registration has run;
     * the switch has no default, so a new SmokTreeType constant needs a case here and in leaves
     * before this compiles.
     */
    public static Block log(SmokTreeType type) {
        return switch (type) {
            case KABOUTER -> KABOUTER_LOG.get();
            case FLUISTER -> FLUISTER_LOG.get();
            case BLAUWBOMMEL -> BLAUWBOMMEL_LOG.get();
            case KRISTAL -> KRISTAL_LOG.get();
        };
    }

    public static Block leaves(SmokTreeType type) {
        return switch (type) {
            case KABOUTER -> KABOUTER_LEAVES.get();
            case FLUISTER -> FLUISTER_LEAVES.get();
            case BLAUWBOMMEL -> BLAUWBOMMEL_LEAVES.get();
            case KRISTAL -> KRISTAL_LEAVES.get();
        };
    }
}
