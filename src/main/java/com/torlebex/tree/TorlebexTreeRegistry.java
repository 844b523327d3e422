/*
 * Registers three gold-tree kinds, each with a log, leaves and sapling block and a block item for
 * each, and maps a TorlebexTreeKind to its log or leaves. Base properties are full copies of
 * vanilla oak log, leaves and sapling, and the leaves shed ash particles. Everything is registered
 * in static initializers, so the public lookups resolve deferred handles and belong after
 * registration has run.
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
 * Registers the gold-tree family with the same deferred pattern as CherryTreeRegistry, but its own
 * BLOCKS and ITEMS must also be registered with the event bus. Names must not collide with
 * CherryTreeRegistry, because both use the torlebex namespace.
 */
public final class TorlebexTreeRegistry {
	/**
	 * Declared ahead of every block and item field, since static initializers run top to bottom
	 * and the helpers register into these.
	 */
	public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("torlebex");
	public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("torlebex");

	public static final DeferredBlock<Block> GOUDGLANSBOOM_LOG = log("goudglansboom_log");
	public static final DeferredBlock<Block> KONINGSGOUDBOOM_LOG = log("koningsgoudboom_log");
	public static final DeferredBlock<Block> GOUDENLICHTBOOM_LOG = log("goudenlichtboom_log");
	public static final DeferredBlock<Block> GOUDGLANSBOOM_LEAVES = leaves("goudglansboom_leaves", 0);
	public static final DeferredBlock<Block> KONINGSGOUDBOOM_LEAVES = leaves("koningsgoudboom_leaves", 0);
	/**
	 * Fixed light level for all states of the leaves; only the CROWN kind's leaves emit light.
	 */
	public static final DeferredBlock<Block> GOUDENLICHTBOOM_LEAVES = leaves("goudenlichtboom_leaves", 10);
	public static final DeferredBlock<Block> GOUDGLANSBOOM_SAPLING = sapling("goudglansboom_sapling", TorlebexTreeKind.SOFT);
	public static final DeferredBlock<Block> KONINGSGOUDBOOM_SAPLING = sapling("koningsgoudboom_sapling", TorlebexTreeKind.BRIGHT);
	public static final DeferredBlock<Block> GOUDENLICHTBOOM_SAPLING = sapling("goudenlichtboom_sapling", TorlebexTreeKind.CROWN);

	/**
	 * Each item field follows its block field, so the handle passed in is already set; item names
	 * match block names.
	 */
	public static final DeferredItem<?> GOUDGLANSBOOM_LOG_ITEM = blockItem("goudglansboom_log", GOUDGLANSBOOM_LOG);
	public static final DeferredItem<?> GOUDGLANSBOOM_LEAVES_ITEM = blockItem("goudglansboom_leaves", GOUDGLANSBOOM_LEAVES);
	public static final DeferredItem<?> GOUDGLANSBOOM_SAPLING_ITEM = blockItem("goudglansboom_sapling", GOUDGLANSBOOM_SAPLING);
	public static final DeferredItem<?> KONINGSGOUDBOOM_LOG_ITEM = blockItem("koningsgoudboom_log", KONINGSGOUDBOOM_LOG);
	public static final DeferredItem<?> KONINGSGOUDBOOM_LEAVES_ITEM = blockItem("koningsgoudboom_leaves", KONINGSGOUDBOOM_LEAVES);
	public static final DeferredItem<?> KONINGSGOUDBOOM_SAPLING_ITEM = blockItem("koningsgoudboom_sapling", KONINGSGOUDBOOM_SAPLING);
	public static final DeferredItem<?> GOUDENLICHTBOOM_LOG_ITEM = blockItem("goudenlichtboom_log", GOUDENLICHTBOOM_LOG);
	public static final DeferredItem<?> GOUDENLICHTBOOM_LEAVES_ITEM = blockItem("goudenlichtboom_leaves", GOUDENLICHTBOOM_LEAVES);
	public static final DeferredItem<?> GOUDENLICHTBOOM_SAPLING_ITEM = blockItem("goudenlichtboom_sapling", GOUDENLICHTBOOM_SAPLING);

	private TorlebexTreeRegistry() {
	}

	private static DeferredBlock<Block> log(String name) {
		// Oak log properties are copied in full, with the registry key built from the supplied id
		// and attached through setId.
		return BLOCKS.register(name, id -> new RotatedPillarBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_LOG).setId(ResourceKey.create(Registries.BLOCK, id))));
	}

	private static DeferredBlock<Block> leaves(String name, int light) {
		// Leaves are non-occluding and emit the light level given as the argument; the empty
		// randomTick override matches the cherry leaves.
		return BLOCKS.register(name, id -> new UntintedParticleLeavesBlock(0.01F, ParticleTypes.ASH, BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_LEAVES).noOcclusion().lightLevel(state -> light).setId(ResourceKey.create(Registries.BLOCK, id))) {
			@Override
			protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
				// No random ticking, so these leaves never decay.
			}
		});
	}

	private static DeferredBlock<Block> sapling(String name, TorlebexTreeKind kind) {
		// randomTicks lets the sapling receive growth ticks. The kind is stored on
		// TorlebexTreeSaplingBlock to choose what grows.
		return BLOCKS.register(name, id -> new TorlebexTreeSaplingBlock(kind, BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_SAPLING).randomTicks().noOcclusion().setId(ResourceKey.create(Registries.BLOCK, id))));
	}

	private static DeferredItem<?> blockItem(String name, DeferredBlock<Block> block) {
		// Registers a plain block item under the same name as its block in the shared namespace.
		return ITEMS.registerSimpleBlockItem(name, block);
	}

	/**
	 * There is no default branch, so a new TorlebexTreeKind constant breaks compilation here and
	 * in leaves until it is mapped; get only works once the block is registered.
	 */
	public static Block log(TorlebexTreeKind kind) {
		return switch (kind) {
			case SOFT -> GOUDGLANSBOOM_LOG.get();
			case BRIGHT -> KONINGSGOUDBOOM_LOG.get();
			case CROWN -> GOUDENLICHTBOOM_LOG.get();
		};
	}

	/**
	 * Only the CROWN leaves come back light-emitting, since the light level was fixed at
	 * registration.
	 */
	public static Block leaves(TorlebexTreeKind kind) {
		return switch (kind) {
			case SOFT -> GOUDGLANSBOOM_LEAVES.get();
			case BRIGHT -> KONINGSGOUDBOOM_LEAVES.get();
			case CROWN -> GOUDENLICHTBOOM_LEAVES.get();
		};
	}
}
