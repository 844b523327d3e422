/*
 * Registers one log, leaf and sapling block per CherryTreeType under the torlebex namespace, plus
 * a block item for each, and maps a type to its log and leaves for the generator. All registration
 * happens in static field initializers through deferred registers, so the blocks exist only once
 * those registers have been attached and fired. The type lookups resolve the deferred handles and
 * belong after that point.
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

public final class CherryTreeRegistry {
	/**
	 * Both registers must be declared before the block and item fields, because static
	 * initializers run in textual order and the helpers below register into them.
	 */
	public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("torlebex");
	public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("torlebex");
	public static final DeferredBlock<Block> CHERRY_LOG = log("cherry_log");
	public static final DeferredBlock<Block> WEEPING_LOG = log("weeping_log");
	public static final DeferredBlock<Block> ANCIENT_LOG = log("ancient_log");
	public static final DeferredBlock<Block> CRYSTAL_LOG = log("crystal_log");
	public static final DeferredBlock<Block> CHERRY_LEAVES = leaves("cherry_leaves", 0);
	public static final DeferredBlock<Block> WEEPING_LEAVES = leaves("weeping_leaves", 0);
	public static final DeferredBlock<Block> ANCIENT_LEAVES = leaves("ancient_leaves", 0);
	/**
	 * The last argument is a fixed light level emitted by every state of the block; only the
	 * crystal leaves glow.
	 */
	public static final DeferredBlock<Block> CRYSTAL_LEAVES = leaves("crystal_leaves", 10);
	public static final DeferredBlock<Block> CHERRY_SAPLING = sapling("cherry_sapling", CherryTreeType.CLASSIC);
	public static final DeferredBlock<Block> WEEPING_SAPLING = sapling("weeping_sapling", CherryTreeType.WEEPING);
	public static final DeferredBlock<Block> ANCIENT_SAPLING = sapling("ancient_sapling", CherryTreeType.ANCIENT);
	public static final DeferredBlock<Block> CRYSTAL_SAPLING = sapling("crystal_sapling", CherryTreeType.CRYSTAL);
	/**
	 * Items take the block handles above, so each block field must be initialized before its item
	 * field, otherwise null would be passed.
	 */
	public static final DeferredItem<?> CHERRY_LOG_ITEM = blockItem("cherry_log", CHERRY_LOG);
	public static final DeferredItem<?> WEEPING_LOG_ITEM = blockItem("weeping_log", WEEPING_LOG);
	public static final DeferredItem<?> ANCIENT_LOG_ITEM = blockItem("ancient_log", ANCIENT_LOG);
	public static final DeferredItem<?> CRYSTAL_LOG_ITEM = blockItem("crystal_log", CRYSTAL_LOG);
	public static final DeferredItem<?> CHERRY_LEAVES_ITEM = blockItem("cherry_leaves", CHERRY_LEAVES);
	public static final DeferredItem<?> WEEPING_LEAVES_ITEM = blockItem("weeping_leaves", WEEPING_LEAVES);
	public static final DeferredItem<?> ANCIENT_LEAVES_ITEM = blockItem("ancient_leaves", ANCIENT_LEAVES);
	public static final DeferredItem<?> CRYSTAL_LEAVES_ITEM = blockItem("crystal_leaves", CRYSTAL_LEAVES);
	public static final DeferredItem<?> CHERRY_SAPLING_ITEM = blockItem("cherry_sapling", CHERRY_SAPLING);
	public static final DeferredItem<?> WEEPING_SAPLING_ITEM = blockItem("weeping_sapling", WEEPING_SAPLING);
	public static final DeferredItem<?> ANCIENT_SAPLING_ITEM = blockItem("ancient_sapling", ANCIENT_SAPLING);
	public static final DeferredItem<?> CRYSTAL_SAPLING_ITEM = blockItem("crystal_sapling", CRYSTAL_SAPLING);

	private CherryTreeRegistry() {
	}

	private static DeferredBlock<Block> log(String name) {
		// Copies every property of the vanilla cherry log and attaches the block's registry key,
		// built from the id the register supplies, via setId.
		return BLOCKS.register(name, id -> new RotatedPillarBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CHERRY_LOG).setId(ResourceKey.create(Registries.BLOCK, id))));
	}

	private static DeferredBlock<Block> leaves(String name, int light) {
		// Properties copy vanilla cherry leaves, drop occlusion and emit the given light; the
		// anonymous subclass replaces random ticking with an empty body.
		return BLOCKS.register(name, id -> new UntintedParticleLeavesBlock(0.01F, ParticleTypes.CHERRY_LEAVES, BlockBehaviour.Properties.ofFullCopy(Blocks.CHERRY_LEAVES).noOcclusion().lightLevel(state -> light).setId(ResourceKey.create(Registries.BLOCK, id))) {
			@Override
			protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
				// No random ticking, so these leaves never decay.
			}
		});
	}

	private static DeferredBlock<Block> sapling(String name, CherryTreeType type) {
		// The tree type is handed to CrownCherrySaplingBlock, and randomTicks makes the block
		// receive random ticks.
		return BLOCKS.register(name, id -> new CrownCherrySaplingBlock(type, BlockBehaviour.Properties.ofFullCopy(Blocks.CHERRY_SAPLING).randomTicks().noOcclusion().setId(ResourceKey.create(Registries.BLOCK, id))));
	}

	private static DeferredItem<?> blockItem(String name, DeferredBlock<Block> block) {
		return ITEMS.registerSimpleBlockItem(name, block);
	}

	/**
	 * The switch expression over the enum has no default, so adding a CherryTreeType constant
	 * fails to compile here and in leaves until a case is added; get resolves the deferred handle.
	 */
	public static Block log(CherryTreeType type) {
		return switch (type) {
			case CLASSIC -> CHERRY_LOG.get();
			case WEEPING -> WEEPING_LOG.get();
			case ANCIENT -> ANCIENT_LOG.get();
			case CRYSTAL -> CRYSTAL_LOG.get();
		};
	}

	public static Block leaves(CherryTreeType type) {
		return switch (type) {
			case CLASSIC -> CHERRY_LEAVES.get();
			case WEEPING -> WEEPING_LEAVES.get();
			case ANCIENT -> ANCIENT_LEAVES.get();
			case CRYSTAL -> CRYSTAL_LEAVES.get();
		};
	}
}
