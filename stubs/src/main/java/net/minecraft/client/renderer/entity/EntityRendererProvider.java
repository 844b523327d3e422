// Part of the stand-in of Minecraft/NeoForge (see README): makes an entity type's renderer; its context bakes
// the registered model layers.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T, ?> create(Context context);

    final class Context {
        private final Map<ModelLayerLocation, LayerDefinition> layers;
        /** The layers this context baked, in order. */
        final List<ModelLayerLocation> baked = new ArrayList<>();

        Context(Map<ModelLayerLocation, LayerDefinition> layers) {
            this.layers = layers;
        }

        public ModelPart bakeLayer(ModelLayerLocation location) {
            LayerDefinition layer = layers.get(location);
            if (layer == null) {
                throw new IllegalArgumentException("No model for layer " + location);
            }
            baked.add(location);
            return layer.bakeRoot();
        }
    }
}
