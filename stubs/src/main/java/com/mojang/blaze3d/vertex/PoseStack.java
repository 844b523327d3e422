// Part of the stand-in of Minecraft/NeoForge (see README): the transform a model is drawn with (translation and
// scale, as the renderers use them).
package com.mojang.blaze3d.vertex;

import java.util.Locale;

/**
 * One pose only, with no rotation, push or pop, unlike Minecraft.
 */
public final class PoseStack {
    private double tx;
    private double ty;
    private double tz;
    private float sx = 1.0F;
    private float sy = 1.0F;
    private float sz = 1.0F;

    /** Moves the origin, in the current (scaled) units. */
    public void translate(double x, double y, double z) {
        tx += x * sx;
        ty += y * sy;
        tz += z * sz;
    }

    public void scale(float x, float y, float z) {
        sx *= x;
        sy *= y;
        sz *= z;
    }

    public boolean isIdentity() {
        return tx == 0 && ty == 0 && tz == 0 && sx == 1.0F && sy == 1.0F && sz == 1.0F;
    }

    @Override
    public String toString() {
        return String.format(Locale.ROOT, "translate (%.2f, %.2f, %.2f) scale (%.2f, %.2f, %.2f)", tx, ty, tz, sx, sy, sz);
    }
}
