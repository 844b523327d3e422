/*
 * Connects three kabouter entity types to client rendering through NeoForge's client-side mod
 * event bus. The first handler registers a layer definition under each variant's LAYER key, and
 * the second builds one renderer per entity type that bakes the layer under that same key. A
 * renderer therefore depends on its layer being registered here. Each renderer pairs a variant
 * model with a texture path built from the variant name, then lifts and shrinks the model before
 * drawing.
 */
package com.torlebex.client;

import com.torlebex.SmokKabouterEntities;
import com.torlebex.SmokKabouterEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.resources.Identifier;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(modid = "torlebex", value = Dist.CLIENT)
public final class SmokKabouterClient {
	private SmokKabouterClient () {}

	/**
	 * Each LAYER key is paired with its model's factory. A key left out here would have no
	 * definition when registerRenderers bakes it.
	 */
	@SubscribeEvent
	public static void registerLayerDefinitions (EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(KlusserModel.LAYER, KlusserModel::createBodyLayer);
		event.registerLayerDefinition(ReparateurModel.LAYER, ReparateurModel::createBodyLayer);
		event.registerLayerDefinition(LuiModel.LAYER, LuiModel::createBodyLayer);
	}

	@SubscribeEvent
	public static void registerRenderers (EntityRenderersEvent.RegisterRenderers event) {
		// All three variants share one Renderer class. They differ only in model and texture name,
		// for example "klusser" gives torlebex:textures/entity/kabouter/klusser.png.
		event.registerEntityRenderer(SmokKabouterEntities.KLUSSER, context -> new Renderer<>(context, new KlusserModel(context.bakeLayer(KlusserModel.LAYER)), "klusser"));
		event.registerEntityRenderer(SmokKabouterEntities.REPARATEUR, context -> new Renderer<>(context, new ReparateurModel(context.bakeLayer(ReparateurModel.LAYER)), "reparateur"));
		event.registerEntityRenderer(SmokKabouterEntities.LUI, context -> new Renderer<>(context, new LuiModel(context.bakeLayer(LuiModel.LAYER)), "lui"));
	}

	/**
	 * Generic over the model type so that one class can render all three variant models. The only
	 * requirement is that the model animates from a HumanoidRenderState.
	 */
	private static final class Renderer<M extends EntityModel<HumanoidRenderState>> extends MobRenderer<SmokKabouterEntity, HumanoidRenderState, M> {
		private final Identifier texture;
		Renderer (EntityRendererProvider.Context context, M model, String variant) {
			// The third MobRenderer argument is the shadow radius, 0.35 blocks for every variant.
			super(context, model, 0.35F);
			// The path is built once per renderer, so getTextureLocation returns the same
			// Identifier for every entity of that type.
			this.texture = Identifier.fromNamespaceAndPath("torlebex", "textures/entity/kabouter/" + variant + ".png");
		}
		/**
		 * A HumanoidRenderState carries the walk and head-rotation fields that
		 * SmokKabouterModel.setupAnim reads.
		 */
		@Override public HumanoidRenderState createRenderState () {return new HumanoidRenderState();}
		public Identifier getTextureLocation (HumanoidRenderState state) {return texture;}
		/**
		 * The translate comes before the scale, so the 0.85 lift is measured in unscaled block
		 * units, while everything drawn afterwards is shrunk to 60%.
		 */
		@Override protected void scale (HumanoidRenderState state, PoseStack poseStack) {
			poseStack.translate(0.0D, 0.85D, 0.0D);
			poseStack.scale(0.6F, 0.6F, 0.6F);
		}
	}
}
