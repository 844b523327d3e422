package com.torlebex.tree;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Sapling of a gold tree: on a random tick it grows the tree of its kind, at the height the natural trees of that
 * kind have, unless the space is taken.
 */
public class TorlebexTreeSaplingBlock extends BushBlock {
	private final TorlebexTreeKind kind;

	public TorlebexTreeSaplingBlock(TorlebexTreeKind kind, BlockBehaviour.Properties properties) {
		super(properties);
		this.kind = kind;
	}

	@Override
	protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
		// There is no default, so a new TorlebexTreeKind will not compile until it is given a
		// height here.
		int height = switch (kind) {
			case SOFT -> 5;
			case BRIGHT -> 6;
			case CROWN -> 7;
		};
		// The radius is always 2, so only the height tells the kinds apart.
		TorlebexExtraTreeGenerator.grow(level, pos, TorlebexTreeRegistry.log(kind), TorlebexTreeRegistry.leaves(kind), height, 2);
	}
}
