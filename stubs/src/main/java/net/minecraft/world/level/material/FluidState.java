// Part of the stand-in of Minecraft/NeoForge (see README): the fluid in a block; the stand-in world holds no fluids,
// so every block's fluid is EMPTY.
package net.minecraft.world.level.material;

public final class FluidState {
    public static final FluidState EMPTY = new FluidState();

    private FluidState() {
    }

    public boolean isEmpty() {
        return this == EMPTY;
    }

    /**
     * Always false here; in Minecraft a source block's fluid gives true.
     */
    public boolean isSource() {
        return false;
    }
}
