// Part of the stand-in of Minecraft/NeoForge (see README): the name of a model layer, "model#layer".
package net.minecraft.client.model.geom;

import net.minecraft.resources.Identifier;

public record ModelLayerLocation(Identifier model, String layer) {
    @Override
    public String toString() {
        return model + "#" + layer;
    }
}
