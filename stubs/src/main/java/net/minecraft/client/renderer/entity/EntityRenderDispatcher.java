// Part of the stand-in of Minecraft/NeoForge (see README): the client's entity renderers. At start it takes the
// vanilla layers, fires the layer and renderer events on the mod bus and makes every renderer; render draws one
// entity (console `render <n>`).
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.player.PlayerModel;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

public final class EntityRenderDispatcher {
    private final Map<ModelLayerLocation, LayerDefinition> layers = new LinkedHashMap<>();
    private final Map<EntityType<?>, EntityRendererProvider<?>> providers = new LinkedHashMap<>();
    private final Map<EntityType<?>, EntityRenderer<?, ?>> renderers = new HashMap<>();
    private final Map<EntityType<?>, List<ModelLayerLocation>> rendererLayers = new HashMap<>();

    public void registerAll(IEventBus modBus) {
        // Only the player layer is put in before the event, unlike the game, which starts from
        // every vanilla layer.
        layers.put(ModelLayers.PLAYER, LayerDefinition.create(PlayerModel.createMesh(false), 64, 64));
        modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(layers));
        modBus.post(new EntityRenderersEvent.RegisterRenderers(providers));
        providers.forEach((type, provider) -> {
            EntityRendererProvider.Context context = new EntityRendererProvider.Context(layers);
            renderers.put(type, provider.create(context));
            rendererLayers.put(type, List.copyOf(context.baked));
        });
    }

    /** One frame of the entity as the camera sees it: its type, model layers, then what its renderer draws. */
    @SuppressWarnings("unchecked")
    public List<String> render(Entity entity, Entity camera) {
        EntityRenderer<Entity, ?> renderer = (EntityRenderer<Entity, ?>) renderers.get(entity.getType());
        if (renderer == null) {
            return List.of("no renderer for " + BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()));
        }
        List<String> out = new ArrayList<>();
        out.add("renderer " + renderer.getClass().getSimpleName() + " for " + BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()));
        for (ModelLayerLocation location : rendererLayers.get(entity.getType())) {
            LayerDefinition layer = layers.get(location);
            out.add("model layer " + location + " (" + layer.textureWidth + "x" + layer.textureHeight + ")");
        }
        out.addAll(renderer.render(entity, camera, 1.0F));
        return out;
    }
}
