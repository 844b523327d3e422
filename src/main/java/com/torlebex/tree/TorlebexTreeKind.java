package com.torlebex.tree;

/**
 * Selects the block set in TorlebexTreeRegistry, and is passed to each sapling.
 */
public enum TorlebexTreeKind {
	SOFT,
	BRIGHT,
	CROWN
}
