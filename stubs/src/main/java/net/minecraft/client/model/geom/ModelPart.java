// Part of the stand-in of Minecraft/NeoForge (see README): a baked model part: its boxes, its pose (set by the
// model's setupAnim) and its named children.
package net.minecraft.client.model.geom;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;

public final class ModelPart {
    public float x;
    public float y;
    public float z;
    public float xRot;
    public float yRot;
    public float zRot;
    public boolean visible = true;
    private final List<Cube> cubes;
    private final Map<String, ModelPart> children;
    private PartPose initialPose = PartPose.ZERO;

    public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
        this.cubes = cubes;
        this.children = children;
    }

    public ModelPart getChild(String name) {
        ModelPart child = children.get(name);
        if (child == null) {
            throw new NoSuchElementException("Can't find part " + name);
        }
        return child;
    }

    /** Sets the pose and keeps it as the one resetPose returns to. */
    public void setInitialPose(PartPose pose) {
        initialPose = pose;
        resetPose();
    }

    /** Back to the baked pose, with this part and its children shown. */
    public void resetPose() {
        x = initialPose.x();
        y = initialPose.y();
        z = initialPose.z();
        xRot = initialPose.xRot();
        yRot = initialPose.yRot();
        zRot = initialPose.zRot();
        visible = true;
        children.values().forEach(ModelPart::resetPose);
    }

    /** Adds one line per part of this tree: name, pivot, rotation, boxes (corners, around the pivot), hidden. */
    public void describe(String name, String indent, List<String> out) {
        StringBuilder line = new StringBuilder(indent).append(name)
                .append(String.format(Locale.ROOT, " at (%.1f, %.1f, %.1f)", x, y, z));
        if (xRot != 0.0F || yRot != 0.0F || zRot != 0.0F) {
            line.append(String.format(Locale.ROOT, " rot (%.3f, %.3f, %.3f)", xRot + 0.0F, yRot + 0.0F, zRot + 0.0F));
        }
        line.append(", ").append(cubes.size()).append(cubes.size() == 1 ? " box" : " boxes");
        for (Cube c : cubes) {
            line.append(String.format(Locale.ROOT, " [(%.1f, %.1f, %.1f) to (%.1f, %.1f, %.1f)]",
                    c.x(), c.y(), c.z(), c.x() + c.width(), c.y() + c.height(), c.z() + c.depth()));
        }
        out.add(visible ? line.toString() : line + ", hidden");
        children.forEach((childName, child) -> child.describe(childName, indent + "  ", out));
    }

    /** One box: texture offset, corner, size, and how far it is grown on each side. */
    public record Cube(int u, int v, float x, float y, float z, float width, float height, float depth, float grow) {
    }
}
