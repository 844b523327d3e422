// Part of the stand-in of Minecraft/NeoForge (see README): draws the item held in the main hand.
package net.minecraft.client.renderer.entity.layers;

import java.util.List;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.core.registries.BuiltInRegistries;

public class PlayerItemInHandLayer<S extends HumanoidRenderState, M extends EntityModel<? super S>> extends RenderLayer<S, M> {
    public PlayerItemInHandLayer(RenderLayerParent<S, M> parent) {
        super(parent);
    }

    @Override
    public void render(S state, List<String> out) {
        // Only the main hand is drawn here, unlike the game, which draws the item in each hand.
        if (!state.mainHandItem.isEmpty()) {
            out.add("item in hand " + BuiltInRegistries.ITEM.getKey(state.mainHandItem.getItem()));
        }
    }
}
