// Part of the stand-in of Minecraft/NeoForge (see README): something drawn over a renderer's model.
package net.minecraft.client.renderer.entity.layers;

import java.util.List;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.state.EntityRenderState;

public abstract class RenderLayer<S extends EntityRenderState, M extends EntityModel<? super S>> {
    protected RenderLayer(RenderLayerParent<S, M> parent) {
    }

    public abstract void render(S state, List<String> out);
}
