// Part of the stand-in of Minecraft/NeoForge (see README): an entity renderer: fills a render state from the
// entity, then draws it (here: says what it draws, line by line).
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity, S extends EntityRenderState> {
    protected EntityRenderer(EntityRendererProvider.Context context) {
    }

    public abstract S createRenderState();

    public void extractRenderState(T entity, S state, float partialTick) {
        state.ageInTicks = entity.tickCount + partialTick;
    }

    public boolean shouldShowName(T entity, double distanceToCameraSq) {
        return entity.isCustomNameVisible() && entity.getCustomName() != null;
    }

    protected abstract void submit(S state, PoseStack poseStack, List<String> out);

    /** One frame of the entity seen from the camera: its name tag, then what submit draws. */
    public final List<String> render(T entity, Entity camera, float partialTick) {
        S state = createRenderState();
        extractRenderState(entity, state, partialTick);
        List<String> out = new ArrayList<>();
        if (shouldShowName(entity, entity.distanceToSqr(camera))) {
            out.add("name tag \"" + entity.getCustomName().getString() + "\"");
        }
        submit(state, new PoseStack(), out);
        return out;
    }
}
