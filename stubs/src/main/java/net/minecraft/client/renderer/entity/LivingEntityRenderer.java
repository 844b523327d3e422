// Part of the stand-in of Minecraft/NeoForge (see README): renders a living entity with a model: texture, scale,
// the model posed from the render state, then its layers.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.layers.RenderLayerParent;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, S extends LivingEntityRenderState, M extends EntityModel<? super S>>
        extends EntityRenderer<T, S> implements RenderLayerParent<S, M> {
    protected final M model;
    protected final float shadowRadius;
    private final List<RenderLayer<S, M>> layers = new ArrayList<>();

    protected LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context);
        this.model = model;
        this.shadowRadius = shadowRadius;
    }

    protected final void addLayer(RenderLayer<S, M> layer) {
        layers.add(layer);
    }

    public abstract Identifier getTextureLocation(S state);

    protected void scale(S state, PoseStack poseStack) {
    }

    @Override
    public void extractRenderState(T entity, S state, float partialTick) {
        super.extractRenderState(entity, state, partialTick);
        state.walkAnimationPos = entity.walkAnimation.position(partialTick);
        state.walkAnimationSpeed = entity.walkAnimation.speed(partialTick);
        // Head yaw and pitch are read as they are now, while the game interpolates them by
        // partialTick; the yaw is also measured against getYRot rather than a smoothed body
        // rotation.
        state.yRot = Mth.wrapDegrees(entity.getYHeadRot() - entity.getYRot());
        state.xRot = entity.getXRot();
        if (state instanceof HumanoidRenderState humanoid) {
            humanoid.mainHandItem = entity.getMainHandItem();
        }
    }

    @Override
    protected void submit(S state, PoseStack poseStack, List<String> out) {
        out.add(String.format(Locale.ROOT, "texture %s, shadow %.2f", getTextureLocation(state), shadowRadius));
        if (state instanceof AvatarRenderState avatar && avatar.skin != null) {
            out.add("skin " + avatar.skin.body().texturePath() + ", " + avatar.skin.model().name().toLowerCase(Locale.ROOT) + " arms");
        }
        scale(state, poseStack);
        if (!poseStack.isIdentity()) {
            out.add("pose " + poseStack);
        }
        model.setupAnim(state);
        model.root().describe("root", "", out);
        for (RenderLayer<S, M> layer : layers) {
            layer.render(state, out);
        }
    }
}
