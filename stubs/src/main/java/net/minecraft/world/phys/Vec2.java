// Part of the stand-in of Minecraft/NeoForge (see README): a pair of floats, such as a pitch and a yaw.
package net.minecraft.world.phys;

public class Vec2 {
    public final float x;
    public final float y;

    public Vec2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
