/*
 * Builds a fixed humanoid mesh of 30 boxes, all placed straight under the root with PartPose.ZERO,
 * so each addBox gives the final model-space position. The constructor takes the baked root, and
 * setupAnim moves nothing. The first 22 boxes repeat LuiModel's torso, limbs, head, ears, nose,
 * eyes and hat box for box. A moustache, goatee, goggles and a toolbox with lid and saw beside the
 * right hand are added after them. Repeated names would replace earlier boxes through
 * addOrReplaceChild.
 */
package com.torlebex.client;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.resources.Identifier;

public final class ReparateurModel extends EntityModel<HumanoidRenderState> {
    /**
     * Location torlebex:kabouter_reparateur_pro with layer "main". Registration and baking must
     * both use this same constant.
     */
    public static final ModelLayerLocation LAYER =
            new ModelLayerLocation(Identifier.fromNamespaceAndPath("torlebex", "kabouter_reparateur_pro"), "main");

    public ReparateurModel(ModelPart root) {
        super(root);
    }

    /**
     * texOffs follows a grid of 64-by-32 cells, four per row, and uses the extra row at v 224 for
     * toolbox_lid and saw. An unfolded box needs 2×(width+depth) by depth+height texels, for
     * example 22 by 12 for the toolbox, so each box fits its cell on the 256×256 sheet.
     */
    public static LayerDefinition createBodyLayer() {
        final MeshDefinition mesh = new MeshDefinition();
        final PartDefinition partRoot = mesh.getRoot();
        partRoot.addOrReplaceChild("torso_main", CubeListBuilder.create().texOffs(0, 0).addBox(-7.0F, -22.0F, -3.5F, 14.0F, 11.0F, 7.0F), PartPose.ZERO);
        partRoot.addOrReplaceChild("torso_front", CubeListBuilder.create().texOffs(64, 0).addBox(-5.0F, -20.0F, -4.0F, 10.0F, 7.0F, 0.6F), PartPose.ZERO);
        partRoot.addOrReplaceChild("belt", CubeListBuilder.create().texOffs(128, 0).addBox(-7.0F, -12.0F, -3.7F, 14.0F, 2.0F, 7.4F), PartPose.ZERO);
        partRoot.addOrReplaceChild("buckle", CubeListBuilder.create().texOffs(192, 0).addBox(-1.0F, -12.0F, -4.1F, 2.0F, 2.0F, 0.4F), PartPose.ZERO);

        partRoot.addOrReplaceChild("left_upper_arm", CubeListBuilder.create().texOffs(0, 32).addBox(7.0F, -19.0F, -3.0F, 4.0F, 7.0F, 6.0F), PartPose.ZERO);
        partRoot.addOrReplaceChild("left_forearm", CubeListBuilder.create().texOffs(64, 32).addBox(8.0F, -13.0F, -2.8F, 4.0F, 6.0F, 5.6F), PartPose.ZERO);
        partRoot.addOrReplaceChild("right_upper_arm", CubeListBuilder.create().texOffs(128, 32).addBox(-11.0F, -19.0F, -3.0F, 4.0F, 7.0F, 6.0F), PartPose.ZERO);
        partRoot.addOrReplaceChild("right_forearm", CubeListBuilder.create().texOffs(192, 32).addBox(-12.0F, -13.0F, -2.8F, 4.0F, 6.0F, 5.6F), PartPose.ZERO);
        partRoot.addOrReplaceChild("left_hand", CubeListBuilder.create().texOffs(0, 64).addBox(8.0F, -8.0F, -2.5F, 4.0F, 4.0F, 5.0F), PartPose.ZERO);
        partRoot.addOrReplaceChild("right_hand", CubeListBuilder.create().texOffs(64, 64).addBox(-12.0F, -8.0F, -2.5F, 4.0F, 4.0F, 5.0F), PartPose.ZERO);

        partRoot.addOrReplaceChild("left_leg", CubeListBuilder.create().texOffs(128, 64).addBox(2.0F, -10.0F, -2.4F, 4.0F, 10.0F, 4.8F), PartPose.ZERO);
        partRoot.addOrReplaceChild("right_leg", CubeListBuilder.create().texOffs(192, 64).addBox(-6.0F, -10.0F, -2.4F, 4.0F, 10.0F, 4.8F), PartPose.ZERO);
        partRoot.addOrReplaceChild("left_boot", CubeListBuilder.create().texOffs(0, 96).addBox(1.0F, -2.0F, -3.0F, 6.0F, 4.0F, 6.0F), PartPose.ZERO);
        partRoot.addOrReplaceChild("right_boot", CubeListBuilder.create().texOffs(64, 96).addBox(-7.0F, -2.0F, -3.0F, 6.0F, 4.0F, 6.0F), PartPose.ZERO);

        partRoot.addOrReplaceChild("head", CubeListBuilder.create().texOffs(128, 96).addBox(-7.0F, -32.0F, -4.5F, 14.0F, 10.0F, 9.0F), PartPose.ZERO);
        partRoot.addOrReplaceChild("left_ear", CubeListBuilder.create().texOffs(192, 96).addBox(-8.0F, -29.0F, -1.5F, 1.0F, 4.0F, 3.0F), PartPose.ZERO);
        partRoot.addOrReplaceChild("right_ear", CubeListBuilder.create().texOffs(0, 128).addBox(7.0F, -29.0F, -1.5F, 1.0F, 4.0F, 3.0F), PartPose.ZERO);
        partRoot.addOrReplaceChild("nose", CubeListBuilder.create().texOffs(64, 128).addBox(-1.5F, -29.0F, -5.5F, 3.0F, 3.0F, 1.3F), PartPose.ZERO);
        partRoot.addOrReplaceChild("left_eye", CubeListBuilder.create().texOffs(128, 128).addBox(-5.0F, -30.0F, -5.0F, 3.0F, 2.0F, 0.4F), PartPose.ZERO);
        partRoot.addOrReplaceChild("right_eye", CubeListBuilder.create().texOffs(192, 128).addBox(2.0F, -30.0F, -5.0F, 3.0F, 2.0F, 0.4F), PartPose.ZERO);
        partRoot.addOrReplaceChild("hat_brim", CubeListBuilder.create().texOffs(0, 160).addBox(-8.0F, -33.0F, -5.5F, 16.0F, 2.0F, 11.0F), PartPose.ZERO);
        partRoot.addOrReplaceChild("hat_crown", CubeListBuilder.create().texOffs(64, 160).addBox(-5.5F, -39.0F, -4.0F, 11.0F, 6.0F, 8.0F), PartPose.ZERO);

        // The moustache halves, y -27 to -25, each overlap the nose (x -1.5 to 1.5, bottom at y
        // -26) by 0.5 in x and 1 in y. They stand 0.2 further forward than the nose, at z -5.7.
        partRoot.addOrReplaceChild("moustache_L", CubeListBuilder.create().texOffs(128, 160).addBox(-4.0F, -27.0F, -5.7F, 3.0F, 2.0F, 0.9F), PartPose.ZERO);
        partRoot.addOrReplaceChild("moustache_R", CubeListBuilder.create().texOffs(192, 160).addBox(1.0F, -27.0F, -5.7F, 3.0F, 2.0F, 0.9F), PartPose.ZERO);
        // The goatee, y -26 to -21, hangs 1 below the head's bottom at -22.
        partRoot.addOrReplaceChild("goatee", CubeListBuilder.create().texOffs(0, 192).addBox(-2.5F, -26.0F, -5.0F, 5.0F, 5.0F, 1.0F), PartPose.ZERO);
        // Each goggle box (x -5.5 to -1 or 1 to 5.5, y -30 to -27, z -5.4 to -4.8) covers the
        // front of its eye box, whose front face at z -5.0 lies inside it. Its bottom meets the
        // moustache's top at -27.
        partRoot.addOrReplaceChild("goggle_L", CubeListBuilder.create().texOffs(64, 192).addBox(-5.5F, -30.0F, -5.4F, 4.5F, 3.0F, 0.6F), PartPose.ZERO);
        partRoot.addOrReplaceChild("goggle_R", CubeListBuilder.create().texOffs(128, 192).addBox(1.0F, -30.0F, -5.4F, 4.5F, 3.0F, 0.6F), PartPose.ZERO);

        // The toolbox, x -15 to -10, y -11 to -5, overlaps the right hand and forearm wherever x
        // is between -12 and -10. The lid, y -12 to -11, rests flush on the box's top.
        partRoot.addOrReplaceChild("toolbox", CubeListBuilder.create().texOffs(192, 192).addBox(-15.0F, -11.0F, -3.0F, 5.0F, 6.0F, 6.0F), PartPose.ZERO);
        partRoot.addOrReplaceChild("toolbox_lid", CubeListBuilder.create().texOffs(0, 224).addBox(-15.0F, -12.0F, -3.0F, 5.0F, 1.0F, 6.0F), PartPose.ZERO);
        // The saw, x -16 to -15, lies against the toolbox's outer face at x -15. It runs from y
        // -15 to -7, rising 3 above the lid's top at -12.
        partRoot.addOrReplaceChild("saw", CubeListBuilder.create().texOffs(64, 224).addBox(-16.0F, -15.0F, -1.0F, 1.0F, 8.0F, 2.0F), PartPose.ZERO);

        return LayerDefinition.create(mesh, 256, 256);
    }

    /**
     * Empty, so every box stays where createBodyLayer placed it.
     */
    @Override
    public void setupAnim(HumanoidRenderState state) {
    }
}
