// Part of the stand-in of Minecraft/NeoForge (see README): a box of blocks, both corners included.
package net.minecraft.world.level.levelgen.structure;

public record BoundingBox(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
    /** Whether the box reaches into the columns minX..maxX, minZ..maxZ. */
    public boolean intersects(int minX, int minZ, int maxX, int maxZ) {
        return this.maxX >= minX && this.minX <= maxX && this.maxZ >= minZ && this.minZ <= maxZ;
    }
}
