/*
 * Tree variants; each picks its own blocks, sapling and growth height.
 */
package com.torlebex.tree;

public enum CherryTreeType {
	CLASSIC,
	WEEPING,
	ANCIENT,
	CRYSTAL
}
