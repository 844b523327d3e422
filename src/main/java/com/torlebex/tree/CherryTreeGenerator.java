/*
 * Grows a tree of one CherryTreeType at a position in two phases. First, every trunk, branch and
 * leaf position is gathered into one set and checked, and blocks are placed only if all of them
 * are air or replaceable. Logs go in before leaves, and leaves fill only air, so logs and any
 * replaceable blocks left standing are not overwritten.
 */
package com.torlebex.tree;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public final class CherryTreeGenerator {
	private CherryTreeGenerator() {
	}

	public static boolean grow(ServerLevel level, BlockPos origin, CherryTreeType type) {
		Block log = CherryTreeRegistry.log(type);
		Block leaves = CherryTreeRegistry.leaves(type);
		// Holds trunk and branch positions as well as leaves, so this one set drives the space
		// check; being a set, it drops overlaps such as canopy cells on the trunk.
		Set<BlockPos> leafPositions = new HashSet<>();
		int height = switch (type) {
			case CLASSIC -> 5;
			case WEEPING -> 6;
			case ANCIENT -> 8;
			case CRYSTAL -> 7;
		};

		for (int i = 0; i < height; i++) {
			leafPositions.add(origin.above(i));
		}

		if (type == CherryTreeType.ANCIENT || type == CherryTreeType.CRYSTAL) {
			leafPositions.add(origin.offset(1, height - 2, 0));
			leafPositions.add(origin.offset(-1, height - 3, 0));
			leafPositions.add(origin.offset(0, height - 2, 1));
		}

		int leafBase = height - 1;
		// Example for CLASSIC, height 5: leafBase is 4, so layers y 2 to 4 use radius 2 with
		// |x|+|z| <= 3, which is a 5x5 square minus its four corners, and layer 5 uses radius 1, a
		// full 3x3.
		for (int y = Math.max(2, leafBase - 2); y <= leafBase + 1; y++) {
			int radius = y == leafBase + 1 ? 1 : 2;
			for (int x = -radius; x <= radius; x++) {
				for (int z = -radius; z <= radius; z++) {
					if (Math.abs(x) + Math.abs(z) <= radius + 1) {
						leafPositions.add(origin.offset(x, y, z));
					}
				}
			}
		}

		// WEEPING, height 6, already has canopy layers 3 to 6; this adds 13-cell diamonds at y 3
		// (merged by the set) and y 2.
		if (type == CherryTreeType.WEEPING) {
			for (int x = -2; x <= 2; x++) {
				for (int z = -2; z <= 2; z++) {
					if (Math.abs(x) + Math.abs(z) <= 2) {
						leafPositions.add(origin.offset(x, leafBase - 2, z));
						leafPositions.add(origin.offset(x, leafBase - 3, z));
					}
				}
			}
		}

		// Any blocked position aborts with false before anything is changed; the origin itself is
		// never checked and is cleared below.
		for (BlockPos pos : leafPositions) {
			if (pos.equals(origin)) {
				continue;
			}
			BlockState state = level.getBlockState(pos);
			if (!state.isAir() && !state.canBeReplaced()) {
				return false;
			}
		}

		level.removeBlock(origin, false);
		BlockState logState = log.defaultBlockState();
		BlockState leafState = leaves.defaultBlockState();

		for (int i = 0; i < height; i++) {
			level.setBlock(origin.above(i), logState, Block.UPDATE_ALL);
		}

		if (type == CherryTreeType.ANCIENT || type == CherryTreeType.CRYSTAL) {
			level.setBlock(origin.offset(1, height - 2, 0), logState, Block.UPDATE_ALL);
			level.setBlock(origin.offset(-1, height - 3, 0), logState, Block.UPDATE_ALL);
			level.setBlock(origin.offset(0, height - 2, 1), logState, Block.UPDATE_ALL);
		}

		// Branch logs of ANCIENT and CRYSTAL sit inside the canopy, so placing logs first keeps
		// leaves out of those cells.
		for (BlockPos pos : leafPositions) {
			if (level.getBlockState(pos).isAir()) {
				level.setBlock(pos, leafState, Block.UPDATE_ALL);
			}
		}

		return true;
	}
}
