// Part of the stand-in of Minecraft/NeoForge (see README): an entity model: a baked part tree posed from a
// render state.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.state.EntityRenderState;

public abstract class EntityModel<S extends EntityRenderState> {
    protected final ModelPart root;

    protected EntityModel(ModelPart root) {
        this.root = root;
    }

    public ModelPart root() {
        return root;
    }

    /** Starts each pose from the baked one; models add their own posing after it. */
    public void setupAnim(S state) {
        root.resetPose();
    }
}
