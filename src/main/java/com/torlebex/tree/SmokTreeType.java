/*
 * Lists the four tree variants whose blocks SmokTreeRegistry registers and looks up.
 */
package com.torlebex.tree;

public enum SmokTreeType {
    KABOUTER,
    FLUISTER,
    BLAUWBOMMEL,
    KRISTAL
}
