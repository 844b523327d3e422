/*
 * Defines a static, unanimated body model for an entity rendered with humanoid render state.
 * createBodyLayer places 35 boxes directly under the root, each with PartPose.ZERO and its own 64
 * by 32 texture cell on a 256 by 256 sheet. The baked result is handed to the constructor through
 * LAYER. Because setupAnim is empty, nothing ever moves the parts, so the figure keeps the pose
 * set in the mesh.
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

/** Dwarf Tool Klusser model: stocky dwarf body with big nose and a tiny tool-sized hammer. */
public final class KlusserModel extends EntityModel<HumanoidRenderState> {
    /**
     * The layer is identified by the torlebex:kabouter_klusser_pro path with the "main" layer
     * name. Renderer registration must use this same LAYER to find createBodyLayer's mesh.
     */
    public static final ModelLayerLocation LAYER = new ModelLayerLocation(Identifier.fromNamespaceAndPath("torlebex", "kabouter_klusser_pro"), "main");

    /**
     * The root is the part baked from createBodyLayer's mesh. All boxes are its direct children,
     * so there is no deeper hierarchy to pivot.
     */
    public KlusserModel(ModelPart root) {
        super(root);
    }

    /**
     * Every part is offset only by its box coordinates, with no pose. A smaller y is higher, so
     * the figure spans from the hat top at y -39 down to the boot bottoms at y 2, which is 41
     * units.
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();

        // The torso covers x -7..7, y -22..-11 and z -3.5..3.5. The head rests on its top at y
        // -22.
        root.addOrReplaceChild("torso_main", CubeListBuilder.create().texOffs(0, 0).addBox(-7.0F, -22.0F, -3.5F, 14.0F, 11.0F, 7.0F), PartPose.ZERO);
        // Front-facing details are layered by z so they sit just ahead of what is behind them.
        // Here the plate spans z -4..-3.4, in front of the torso face at -3.5.
        root.addOrReplaceChild("torso_front", CubeListBuilder.create().texOffs(64, 0).addBox(-5.0F, -20.0F, -4.0F, 10.0F, 7.0F, 0.6F), PartPose.ZERO);
        root.addOrReplaceChild("belt", CubeListBuilder.create().texOffs(128, 0).addBox(-7.0F, -12.0F, -3.7F, 14.0F, 2.0F, 7.4F), PartPose.ZERO);
        // The buckle spans z -4.1..-3.7, which lies just in front of the belt face at -3.7.
        root.addOrReplaceChild("buckle", CubeListBuilder.create().texOffs(192, 0).addBox(-1.0F, -12.0F, -4.1F, 2.0F, 2.0F, 0.4F), PartPose.ZERO);

        // Upper arm (y -19..-12), forearm (-13..-7) and hand (-8..-4) overlap by one unit at each
        // joint. The forearm and hand sit one unit further out in x, at 8..12. The other side
        // mirrors this with negative x.
        root.addOrReplaceChild("left_upper_arm", CubeListBuilder.create().texOffs(0, 32).addBox(7.0F, -19.0F, -3.0F, 4.0F, 7.0F, 6.0F), PartPose.ZERO);
        root.addOrReplaceChild("left_forearm", CubeListBuilder.create().texOffs(64, 32).addBox(8.0F, -13.0F, -2.8F, 4.0F, 6.0F, 5.6F), PartPose.ZERO);
        root.addOrReplaceChild("right_upper_arm", CubeListBuilder.create().texOffs(128, 32).addBox(-11.0F, -19.0F, -3.0F, 4.0F, 7.0F, 6.0F), PartPose.ZERO);
        root.addOrReplaceChild("right_forearm", CubeListBuilder.create().texOffs(192, 32).addBox(-12.0F, -13.0F, -2.8F, 4.0F, 6.0F, 5.6F), PartPose.ZERO);
        root.addOrReplaceChild("left_hand", CubeListBuilder.create().texOffs(0, 64).addBox(8.0F, -8.0F, -2.5F, 4.0F, 4.0F, 5.0F), PartPose.ZERO);
        root.addOrReplaceChild("right_hand", CubeListBuilder.create().texOffs(64, 64).addBox(-12.0F, -8.0F, -2.5F, 4.0F, 4.0F, 5.0F), PartPose.ZERO);

        // The legs run from y -10 to 0. The boots span -2..2 and are wider (6 against 4), so they
        // enclose the bottom of each leg.
        root.addOrReplaceChild("left_leg", CubeListBuilder.create().texOffs(128, 64).addBox(2.0F, -10.0F, -2.4F, 4.0F, 10.0F, 4.8F), PartPose.ZERO);
        root.addOrReplaceChild("right_leg", CubeListBuilder.create().texOffs(192, 64).addBox(-6.0F, -10.0F, -2.4F, 4.0F, 10.0F, 4.8F), PartPose.ZERO);
        root.addOrReplaceChild("left_boot", CubeListBuilder.create().texOffs(0, 96).addBox(1.0F, -2.0F, -3.0F, 6.0F, 4.0F, 6.0F), PartPose.ZERO);
        root.addOrReplaceChild("right_boot", CubeListBuilder.create().texOffs(64, 96).addBox(-7.0F, -2.0F, -3.0F, 6.0F, 4.0F, 6.0F), PartPose.ZERO);

        root.addOrReplaceChild("head", CubeListBuilder.create().texOffs(128, 96).addBox(-7.0F, -32.0F, -4.5F, 14.0F, 10.0F, 9.0F), PartPose.ZERO);
        root.addOrReplaceChild("left_ear", CubeListBuilder.create().texOffs(192, 96).addBox(-8.0F, -29.0F, -1.5F, 1.0F, 4.0F, 3.0F), PartPose.ZERO);
        root.addOrReplaceChild("right_ear", CubeListBuilder.create().texOffs(0, 128).addBox(7.0F, -29.0F, -1.5F, 1.0F, 4.0F, 3.0F), PartPose.ZERO);
        // The nose spans z -5.5..-4.2 and so projects 1 unit beyond the head's front face at -4.5.
        root.addOrReplaceChild("nose", CubeListBuilder.create().texOffs(64, 128).addBox(-1.5F, -29.0F, -5.5F, 3.0F, 3.0F, 1.3F), PartPose.ZERO);
        root.addOrReplaceChild("left_eye", CubeListBuilder.create().texOffs(128, 128).addBox(-5.0F, -30.0F, -5.0F, 3.0F, 2.0F, 0.4F), PartPose.ZERO);
        root.addOrReplaceChild("right_eye", CubeListBuilder.create().texOffs(192, 128).addBox(2.0F, -30.0F, -5.0F, 3.0F, 2.0F, 0.4F), PartPose.ZERO);
        // The brim sits at y -33..-31 and overlaps the head top by one unit. The crown stacks
        // above it from y -39 to -33.
        root.addOrReplaceChild("hat_brim", CubeListBuilder.create().texOffs(0, 160).addBox(-8.0F, -33.0F, -5.5F, 16.0F, 2.0F, 11.0F), PartPose.ZERO);
        root.addOrReplaceChild("hat_crown", CubeListBuilder.create().texOffs(64, 160).addBox(-5.5F, -39.0F, -4.0F, 11.0F, 6.0F, 8.0F), PartPose.ZERO);

        // Beard pieces lie at z -5.2..-4.4. The moustache pieces at -5.7..-4.8 sit in front of
        // them so they draw over the beard.
        root.addOrReplaceChild("beard_side_L", CubeListBuilder.create().texOffs(128, 160).addBox(-6.0F, -28.0F, -5.2F, 4.0F, 4.0F, 0.8F), PartPose.ZERO);
        root.addOrReplaceChild("beard_side_R", CubeListBuilder.create().texOffs(192, 160).addBox(2.0F, -28.0F, -5.2F, 4.0F, 4.0F, 0.8F), PartPose.ZERO);
        root.addOrReplaceChild("beard_chin", CubeListBuilder.create().texOffs(0, 192).addBox(-4.5F, -26.0F, -5.0F, 9.0F, 6.0F, 0.9F), PartPose.ZERO);
        root.addOrReplaceChild("moustache_L", CubeListBuilder.create().texOffs(64, 192).addBox(-4.0F, -27.0F, -5.7F, 3.0F, 2.0F, 0.9F), PartPose.ZERO);
        root.addOrReplaceChild("moustache_R", CubeListBuilder.create().texOffs(128, 192).addBox(1.0F, -27.0F, -5.7F, 3.0F, 2.0F, 0.9F), PartPose.ZERO);
        // The tool belt sits directly below the belt (y -10..-8) and is slightly deeper, at z
        // -4..4.
        root.addOrReplaceChild("tool_belt", CubeListBuilder.create().texOffs(192, 192).addBox(-7.0F, -10.0F, -4.0F, 14.0F, 2.0F, 8.0F), PartPose.ZERO);

        // The hammer head starts at x 12, where the hand ends. The handle (x 13..15) hangs from
        // the head's bottom at y -8 down to y -2.
        root.addOrReplaceChild("hammer_head", CubeListBuilder.create().texOffs(0, 224).addBox(12.0F, -11.0F, -2.0F, 4.0F, 3.0F, 4.0F), PartPose.ZERO);
        root.addOrReplaceChild("hammer_handle", CubeListBuilder.create().texOffs(64, 224).addBox(13.0F, -8.0F, -1.0F, 2.0F, 6.0F, 2.0F), PartPose.ZERO);

        // Texture offsets step by 64 in u and 32 in v, so 4 × 8 cells exactly fill the 256 by 256
        // sheet. The largest box footprint, the brim, needs 2 × (16 + 11) = 54 by 11 + 2 = 13
        // pixels, which fits its cell.
        return LayerDefinition.create(mesh, 256, 256);
    }

    /**
     * Left empty, so no part's pose changes per frame and render state values have no effect on
     * the shape.
     */
    @Override
    public void setupAnim(HumanoidRenderState state) {
    }
}
