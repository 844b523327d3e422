package com.torlebex.tree;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Grows a plain tree of any log and leaves: a straight trunk with a canopy around its top. Used for the gold and smok
 * trees and the Crown saplings.
 */
public final class TorlebexExtraTreeGenerator {
	/**
	 * Only static use; no instances.
	 */
	private TorlebexExtraTreeGenerator() {
	}

	/**
	 * Like CherryTreeGenerator, checks every cell before placing any, so a blocked tree returns false and leaves the
	 * world untouched. On success the trunk base replaces the block at origin.
	 */
	public static boolean grow(ServerLevel level, BlockPos origin, Block log, Block leaves, int height, int radius) {
		// Trunk and canopy cells in one set, so the clear-space check covers the whole tree.
		Set<BlockPos> cells = new HashSet<>();
		// The trunk fills origin up to origin + height - 1, so the top canopy layer at y = height
		// sits one above the last log.
		for (int i = 0; i < height; i++) {
			cells.add(origin.above(i));
		}

		// The canopy spans the top three trunk layers and one above; the two highest layers are one narrower.
		// Corners are left out, which rounds it.
		for (int y = height - 3; y <= height; y++) {
			// With height 5 and radius 2, layers 2 and 3 are 5x5 less corners (21 cells each), and
			// layers 4 and 5 are 3x3 less corners (5 cells each). A height under 3 puts the lowest
			// canopy layer below origin.
			int r = y >= height - 1 ? radius - 1 : radius;
			for (int x = -r; x <= r; x++) {
				for (int z = -r; z <= r; z++) {
					// The r == 0 test keeps the single centre cell of a radius-1 tree's top
					// layers, because the corner test alone would drop it.
					if (r == 0 || Math.abs(x) != r || Math.abs(z) != r) {
						cells.add(origin.offset(x, y, z));
					}
				}
			}
		}

		for (BlockPos pos : cells) {
			// Origin holds the sapling itself.
			if (pos.equals(origin)) {
				continue;
			}
			BlockState state = level.getBlockState(pos);
			// Air and replaceable blocks, such as grass, pass the check. Anything else anywhere in
			// the tree cancels growth before a single block is set.
			if (!state.isAir() && !state.canBeReplaced()) {
				return false;
			}
		}

		// The sapling is cleared first, and the trunk then takes its cell.
		level.removeBlock(origin, false);
		for (int i = 0; i < height; i++) {
			level.setBlock(origin.above(i), log.defaultBlockState(), Block.UPDATE_ALL);
		}
		for (BlockPos pos : cells) {
			// Only air is filled, so the trunk is not overwritten.
			if (level.getBlockState(pos).isAir()) {
				level.setBlock(pos, leaves.defaultBlockState(), Block.UPDATE_ALL);
			}
		}
		return true;
	}
}
