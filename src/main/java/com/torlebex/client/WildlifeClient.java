/*
 * Registers client rendering for four wildlife entity types. Only the monkey and penguin layer
 * definitions are registered here. The shark and orca renderers both build a PenguinModel from
 * PenguinModel.LAYER and draw penguin.png, so those two entities appear with the penguin's
 * geometry and texture. Every renderer creates a plain LivingEntityRenderState and returns one
 * constant texture per class.
 */
package com.torlebex.client;

import com.torlebex.MonkeyEntity;
import com.torlebex.OrcaEntity;
import com.torlebex.PenguinEntity;
import com.torlebex.SharkEntity;
import com.torlebex.WildlifeEntities;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(modid = "torlebex", value = Dist.CLIENT)
public final class WildlifeClient {
	private WildlifeClient () {}

	/**
	 * PenguinModel.LAYER is baked by three renderers, so this single registration serves the
	 * penguin, shark and orca alike.
	 */
	@SubscribeEvent
	public static void registerLayers (EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(MonkeyModel.LAYER, MonkeyModel::createBodyLayer);
		event.registerLayerDefinition(PenguinModel.LAYER, PenguinModel::createBodyLayer);
	}

	@SubscribeEvent
	public static void registerRenderers (EntityRenderersEvent.RegisterRenderers event) {
		// Each constructor reference takes the renderer context, which fits the provider that
		// registerEntityRenderer expects.
		event.registerEntityRenderer(WildlifeEntities.MONKEY, MonkeyRenderer::new);
		event.registerEntityRenderer(WildlifeEntities.PENGUIN, PenguinRenderer::new);
		event.registerEntityRenderer(WildlifeEntities.SHARK, SharkPlaceholderRenderer::new);
		event.registerEntityRenderer(WildlifeEntities.ORCA, OrcaPlaceholderRenderer::new);
	}

	private static final class MonkeyRenderer extends MobRenderer<MonkeyEntity, LivingEntityRenderState, MonkeyModel> {
		private static final Identifier TEXTURE = Identifier.fromNamespaceAndPath("torlebex", "textures/entity/wildlife/monkey.png");
		MonkeyRenderer (EntityRendererProvider.Context context) {
			// The monkey's shadow radius is 0.25 blocks.
			super(context, new MonkeyModel(context.bakeLayer(MonkeyModel.LAYER)), 0.25F);
		}
		@Override public LivingEntityRenderState createRenderState () {return new LivingEntityRenderState();}
		public Identifier getTextureLocation (LivingEntityRenderState state) {return TEXTURE;}
		/**
		 * A uniform 0.78 scale draws the monkey at 78% of model size. For example, a model one
		 * block tall renders about 0.78 blocks tall.
		 */
		@Override protected void scale (LivingEntityRenderState state, PoseStack poseStack) {poseStack.scale(0.78F, 0.78F, 0.78F);}
	}

	private static final class PenguinRenderer extends MobRenderer<PenguinEntity, LivingEntityRenderState, PenguinModel> {
		private static final Identifier TEXTURE = Identifier.fromNamespaceAndPath("torlebex", "textures/entity/wildlife/penguin.png");
		PenguinRenderer (EntityRendererProvider.Context context) {
			super(context, new PenguinModel(context.bakeLayer(PenguinModel.LAYER)), 0.22F);
		}
		@Override public LivingEntityRenderState createRenderState () {return new LivingEntityRenderState();}
		public Identifier getTextureLocation (LivingEntityRenderState state) {return TEXTURE;}
		/**
		 * A uniform 0.82 scale draws the penguin at 82% of model size.
		 */
		@Override protected void scale (LivingEntityRenderState state, PoseStack poseStack) {poseStack.scale(0.82F, 0.82F, 0.82F);}
	}

	/**
	 * Uses the penguin layer, texture and 0.22 shadow but does not override scale, so the shark
	 * draws at full model size, while PenguinRenderer draws at 0.82.
	 */
	private static final class SharkPlaceholderRenderer extends MobRenderer<SharkEntity, LivingEntityRenderState, PenguinModel> {
		private static final Identifier TEXTURE = Identifier.fromNamespaceAndPath("torlebex", "textures/entity/wildlife/penguin.png");
		SharkPlaceholderRenderer (EntityRendererProvider.Context context) {
			super(context, new PenguinModel(context.bakeLayer(PenguinModel.LAYER)), 0.22F);
		}
		@Override public LivingEntityRenderState createRenderState () {return new LivingEntityRenderState();}
		public Identifier getTextureLocation (LivingEntityRenderState state) {return TEXTURE;}
	}

	/**
	 * Configured the same way as the shark renderer, but for OrcaEntity: penguin layer and
	 * texture, 0.22 shadow, and no scale override.
	 */
	private static final class OrcaPlaceholderRenderer extends MobRenderer<OrcaEntity, LivingEntityRenderState, PenguinModel> {
		private static final Identifier TEXTURE = Identifier.fromNamespaceAndPath("torlebex", "textures/entity/wildlife/penguin.png");
		OrcaPlaceholderRenderer (EntityRendererProvider.Context context) {
			super(context, new PenguinModel(context.bakeLayer(PenguinModel.LAYER)), 0.22F);
		}
		@Override public LivingEntityRenderState createRenderState () {return new LivingEntityRenderState();}
		public Identifier getTextureLocation (LivingEntityRenderState state) {return TEXTURE;}
	}
}
