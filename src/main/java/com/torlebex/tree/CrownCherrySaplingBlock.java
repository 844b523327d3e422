package com.torlebex.tree;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Sapling of a cherry tree: on a random tick CherryTreeGenerator grows the tree of its type, unless the space is
 * taken.
 */
public class CrownCherrySaplingBlock extends BushBlock {
	/**
	 * The tree type is fixed when the block is made, so one block instance exists for each cherry
	 * tree type.
	 */
	private final CherryTreeType type;

	public CrownCherrySaplingBlock(CherryTreeType type, BlockBehaviour.Properties properties) {
		super(properties);
		this.type = type;
	}

	@Override
	protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
		// Each random tick tries the whole tree again, and nothing is counted, so a blocked
		// sapling keeps trying for as long as it stands.
		CherryTreeGenerator.grow(level, pos, type);
	}
}
