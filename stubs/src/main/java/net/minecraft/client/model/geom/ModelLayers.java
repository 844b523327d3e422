// Part of the stand-in of Minecraft/NeoForge (see README): the vanilla model layers the mod bakes.
package net.minecraft.client.model.geom;

import net.minecraft.resources.Identifier;

public final class ModelLayers {
    public static final ModelLayerLocation PLAYER = new ModelLayerLocation(Identifier.withDefaultNamespace("player"), "main");

    private ModelLayers() {
    }
}
