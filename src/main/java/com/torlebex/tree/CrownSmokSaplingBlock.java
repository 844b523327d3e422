package com.torlebex.tree;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Sapling of a smok tree: on a random tick it grows the tree of its type, at the height the natural trees of that
 * type have, unless the space is taken.
 */
public class CrownSmokSaplingBlock extends BushBlock {
	private final SmokTreeType type;

	public CrownSmokSaplingBlock(SmokTreeType type, BlockBehaviour.Properties properties) {
		super(properties);
		this.type = type;
	}

	@Override
	protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
		// The switch has no default, so a new SmokTreeType constant will not compile until it is
		// given a height here.
		int height = switch (type) {
			case KABOUTER -> 5;
			case FLUISTER, BLAUWBOMMEL -> 6;
			case KRISTAL -> 7;
		};
		// Radius 2 makes the lower two canopy layers five wide, less their corners, and the top
		// two layers three wide.
		TorlebexExtraTreeGenerator.grow(level, pos, SmokTreeRegistry.log(type), SmokTreeRegistry.leaves(type), height, 2);
	}
}
