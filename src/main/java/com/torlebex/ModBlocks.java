/*
 * Declares every block of the mod as a static DeferredBlock handle. Each handle is built from a
 * registry path, a factory that turns properties into a block, and a supplier that copies a
 * vanilla block's properties and adjusts them. Loading the class only queues these entries in
 * BLOCKS. Both lambdas of an entry run later, when BLOCKS is registered on the mod event bus and
 * the block registry fires, and get() on a handle throws before then. Stairs and wall torches call
 * get() on another handle inside their lambdas, so each handle they read is declared above them
 * and is registered first.
 */
package com.torlebex;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.WoodType;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Final and holding only static fields. Its static initialiser runs the field declarations top to
 * bottom, so BLOCKS exists before the first registerBlock call, and each handle is queued in
 * declaration order, which is also the order the register binds them in.
 */
public final class ModBlocks {
    /**
     * Private and not called anywhere in the class, so no instance of this holder is created; all
     * access goes through the static fields.
     */
    private ModBlocks() {
    }

    /**
     * The namespace string becomes the first half of every block id, such as torlebex:rijkkist.
     * It has to match the mod id, or the ids will not line up with the mod's assets and data.
     * Every path registered below must be unique and lowercase.
     */
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("torlebex");

    /**
     * Each handle is typed DeferredBlock<Block>, so get() returns a plain Block even though the
     * factory builds a RijkkistBlock; code that needs the subclass has to cast. The chest copy
     * brings every chest property. strength(2.5f) then sets destroy time and explosion resistance
     * both to 2.5, replacing the copied values. noOcclusion keeps the faces of neighbouring blocks
     * from being culled against this block.
     */
    public static final DeferredBlock<Block> RIJKKIST = BLOCKS.registerBlock(
        "rijkkist",
        RijkkistBlock::new,
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.CHEST)
            .noOcclusion()
            .strength(2.5f)
    );

    /**
     * The crown_wood family starts here and sets the pattern that the later families repeat: log,
     * leaves, sapling, planks, stairs and slab, all copied from their oak counterparts.
     * RotatedPillarBlock carries an axis property, so a log placed against the side of another
     * block lies along that direction instead of always standing upright.
     */
    public static final DeferredBlock<Block> CROWN_WOOD_LOG = BLOCKS.registerBlock(
        "crown_wood_log",
        RotatedPillarBlock::new,
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_LOG)
    );

    /**
     * The factory lambda wraps the finished properties in CrownLeavesBlock with 0.01f as the first
     * argument; every leaves entry in this class passes that same value. randomTicks and
     * noOcclusion are chained after the copy, so both hold whatever the oak copy carried. Without
     * random ticks the game would not call randomTick on this block unless its class overrides
     * isRandomlyTicking.
     */
    public static final DeferredBlock<Block> CROWN_WOOD_LEAVES = BLOCKS.registerBlock(
        "crown_wood_leaves",
        properties -> new CrownLeavesBlock(0.01f, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_LEAVES)
            .randomTicks()
            .noOcclusion()
    );

    /**
     * A constructor reference can serve as the factory because CrownTreeSaplingBlock takes just
     * the properties. Random ticks are the route by which vanilla saplings advance toward growing
     * a tree, so this flag has to stay on for any growth the sapling class does in randomTick.
     */
    public static final DeferredBlock<Block> CROWN_WOOD_SAPLING = BLOCKS.registerBlock(
        "crown_wood_sapling",
        CrownTreeSaplingBlock::new,
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_SAPLING)
            .randomTicks()
            .noOcclusion()
    );

    /**
     * Plain Block with oak plank settings. CROWN_WOOD_STAIRS reads this handle through get(), so
     * the planks must stay declared above the stairs.
     */
    public static final DeferredBlock<Block> CROWN_WOOD_PLANKS = BLOCKS.registerBlock(
        "crown_wood_planks",
        Block::new,
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS)
    );

    /**
     * CROWN_WOOD_PLANKS.get() runs inside the factory. The factory is called during registration,
     * after the planks entry queued above is already bound. Evaluated at class load, or with the
     * two entries swapped, the same call would throw for an unbound value. The planks' default
     * state becomes the base state handed to CrownStairBlock.
     */
    public static final DeferredBlock<Block> CROWN_WOOD_STAIRS = BLOCKS.registerBlock(
        "crown_wood_stairs",
        properties -> new CrownStairBlock(CROWN_WOOD_PLANKS.get().defaultBlockState(), properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_STAIRS)
    );

    /**
     * SlabBlock needs only the properties. Its own state tracks a bottom, top or double slab, and
     * the oak slab copy supplies hardness and sound.
     */
    public static final DeferredBlock<Block> CROWN_WOOD_SLAB = BLOCKS.registerBlock(
        "crown_wood_slab",
        SlabBlock::new,
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_SLAB)
    );

    /**
     * The crown_royal family repeats the crown_wood layout entry for entry. Apart from the ids,
     * only the leaves and sapling classes differ.
     */
    public static final DeferredBlock<Block> CROWN_ROYAL_LOG = BLOCKS.registerBlock(
        "crown_royal_log",
        RotatedPillarBlock::new,
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_LOG)
    );

    /**
     * Same 0.01f first argument and the same randomTicks and noOcclusion chain as the crown_wood
     * leaves, handed to CrownRoyalLeavesBlock instead.
     */
    public static final DeferredBlock<Block> CROWN_ROYAL_LEAVES = BLOCKS.registerBlock(
        "crown_royal_leaves",
        properties -> new CrownRoyalLeavesBlock(0.01f, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_LEAVES)
            .randomTicks()
            .noOcclusion()
    );

    /**
     * Identical property chain to the crown_wood sapling; the class is the only difference.
     */
    public static final DeferredBlock<Block> CROWN_ROYAL_SAPLING = BLOCKS.registerBlock(
        "crown_royal_sapling",
        CrownRoyalTreeSaplingBlock::new,
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_SAPLING)
            .randomTicks()
            .noOcclusion()
    );

    /**
     * Must stay above CROWN_ROYAL_STAIRS, which reads this handle while registration runs.
     */
    public static final DeferredBlock<Block> CROWN_ROYAL_PLANKS = BLOCKS.registerBlock(
        "crown_royal_planks",
        Block::new,
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS)
    );

    /**
     * Reads CROWN_ROYAL_PLANKS, not the crown_wood planks, so the stairs of each family take that
     * family's own planks as their base state.
     */
    public static final DeferredBlock<Block> CROWN_ROYAL_STAIRS = BLOCKS.registerBlock(
        "crown_royal_stairs",
        properties -> new CrownStairBlock(CROWN_ROYAL_PLANKS.get().defaultBlockState(), properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_STAIRS)
    );

    /**
     * Oak slab copy, as with every wooden slab in this class. The slab holds no reference to its
     * planks, so nothing here ties it to them.
     */
    public static final DeferredBlock<Block> CROWN_ROYAL_SLAB = BLOCKS.registerBlock(
        "crown_royal_slab",
        SlabBlock::new,
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_SLAB)
    );

    /**
     * The goldleaf family drops the crown prefix from its ids, giving for example
     * torlebex:goldleaf_log, while its leaves and sapling classes keep a Crown prefix in their
     * names.
     */
    public static final DeferredBlock<Block> GOLDLEAF_LOG = BLOCKS.registerBlock(
        "goldleaf_log",
        RotatedPillarBlock::new,
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_LOG)
    );

    /**
     * CrownGoldleafLeavesBlock receives the same 0.01f value; only the class changes from the
     * families above.
     */
    public static final DeferredBlock<Block> GOLDLEAF_LEAVES = BLOCKS.registerBlock(
        "goldleaf_leaves",
        properties -> new CrownGoldleafLeavesBlock(0.01f, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_LEAVES)
            .randomTicks()
            .noOcclusion()
    );

    /**
     * Same sapling chain. Copying OAK_SAPLING gives this sapling the oak sapling's plant settings,
     * since no goldleaf-specific values are set.
     */
    public static final DeferredBlock<Block> GOLDLEAF_SAPLING = BLOCKS.registerBlock(
        "goldleaf_sapling",
        CrownGoldleafTreeSaplingBlock::new,
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_SAPLING)
            .randomTicks()
            .noOcclusion()
    );

    /**
     * Goldleaf planks, read by GOLDLEAF_STAIRS below.
     */
    public static final DeferredBlock<Block> GOLDLEAF_PLANKS = BLOCKS.registerBlock(
        "goldleaf_planks",
        Block::new,
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS)
    );

    /**
     * GOLDLEAF_PLANKS is declared directly above the stairs. Every family here keeps that order,
     * so the get() in this factory finds a bound block.
     */
    public static final DeferredBlock<Block> GOLDLEAF_STAIRS = BLOCKS.registerBlock(
        "goldleaf_stairs",
        properties -> new CrownStairBlock(GOLDLEAF_PLANKS.get().defaultBlockState(), properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_STAIRS)
    );

    public static final DeferredBlock<Block> GOLDLEAF_SLAB = BLOCKS.registerBlock(
        "goldleaf_slab",
        SlabBlock::new,
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_SLAB)
    );

    /**
     * The softbloom family, registered as torlebex:softbloom_log through torlebex:softbloom_slab,
     * follows the same six-entry layout and copy sources.
     */
    public static final DeferredBlock<Block> SOFTBLOOM_LOG = BLOCKS.registerBlock(
        "softbloom_log",
        RotatedPillarBlock::new,
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_LOG)
    );

    /**
     * CrownSoftbloomLeavesBlock gets the shared 0.01f value, and random ticks and no occlusion are
     * set as for every leaves block.
     */
    public static final DeferredBlock<Block> SOFTBLOOM_LEAVES = BLOCKS.registerBlock(
        "softbloom_leaves",
        properties -> new CrownSoftbloomLeavesBlock(0.01f, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_LEAVES)
            .randomTicks()
            .noOcclusion()
    );

    /**
     * Softbloom sapling, without light, built with the same chain as the first family's sapling.
     */
    public static final DeferredBlock<Block> SOFTBLOOM_SAPLING = BLOCKS.registerBlock(
        "softbloom_sapling",
        CrownSoftbloomTreeSaplingBlock::new,
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_SAPLING)
            .randomTicks()
            .noOcclusion()
    );

    public static final DeferredBlock<Block> SOFTBLOOM_PLANKS = BLOCKS.registerBlock(
        "softbloom_planks",
        Block::new,
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS)
    );

    /**
     * The base state comes from SOFTBLOOM_PLANKS, declared just above. Copying OAK_STAIRS gives
     * these stairs oak's hardness and sound.
     */
    public static final DeferredBlock<Block> SOFTBLOOM_STAIRS = BLOCKS.registerBlock(
        "softbloom_stairs",
        properties -> new CrownStairBlock(SOFTBLOOM_PLANKS.get().defaultBlockState(), properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_STAIRS)
    );

    public static final DeferredBlock<Block> SOFTBLOOM_SLAB = BLOCKS.registerBlock(
        "softbloom_slab",
        SlabBlock::new,
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_SLAB)
    );

    /**
     * The warmrose family, same layout. Nothing in its properties differs from the oak copies.
     */
    public static final DeferredBlock<Block> WARMROSE_LOG = BLOCKS.registerBlock(
        "warmrose_log",
        RotatedPillarBlock::new,
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_LOG)
    );

    /**
     * Warmrose leaves: CrownWarmroseLeavesBlock with 0.01f, random ticks and no occlusion.
     */
    public static final DeferredBlock<Block> WARMROSE_LEAVES = BLOCKS.registerBlock(
        "warmrose_leaves",
        properties -> new CrownWarmroseLeavesBlock(0.01f, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_LEAVES)
            .randomTicks()
            .noOcclusion()
    );

    public static final DeferredBlock<Block> WARMROSE_SAPLING = BLOCKS.registerBlock(
        "warmrose_sapling",
        CrownWarmroseTreeSaplingBlock::new,
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_SAPLING)
            .randomTicks()
            .noOcclusion()
    );

    public static final DeferredBlock<Block> WARMROSE_PLANKS = BLOCKS.registerBlock(
        "warmrose_planks",
        Block::new,
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS)
    );

    /**
     * WARMROSE_PLANKS.get() is the cross-entry read that ties these stairs to the planks
     * registered just before them.
     */
    public static final DeferredBlock<Block> WARMROSE_STAIRS = BLOCKS.registerBlock(
        "warmrose_stairs",
        properties -> new CrownStairBlock(WARMROSE_PLANKS.get().defaultBlockState(), properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_STAIRS)
    );

    public static final DeferredBlock<Block> WARMROSE_SLAB = BLOCKS.registerBlock(
        "warmrose_slab",
        SlabBlock::new,
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_SLAB)
    );

    /**
     * The mystveil family matches the others, except that its leaves and sapling emit light.
     */
    public static final DeferredBlock<Block> MYSTVEIL_LOG = BLOCKS.registerBlock(
        "mystveil_log",
        RotatedPillarBlock::new,
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_LOG)
    );

    /**
     * lightLevel ignores the state, so every state of this block emits block light 4 on the 0 to
     * 15 scale, replacing the oak copy's value. Light drops by one per block, so it is 3 beside
     * the leaves, 2 two blocks out, 1 three out and gone at four.
     */
    public static final DeferredBlock<Block> MYSTVEIL_LEAVES = BLOCKS.registerBlock(
        "mystveil_leaves",
        properties -> new CrownMystveilLeavesBlock(0.01f, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_LEAVES)
            .randomTicks()
            .noOcclusion()
            .lightLevel(state -> 4)
    );

    /**
     * Sapling light is 2, half the leaves' level: 2 at the block, 1 beside it and nothing further.
     * It is set after the copy, so the oak sapling's own value is replaced.
     */
    public static final DeferredBlock<Block> MYSTVEIL_SAPLING = BLOCKS.registerBlock(
        "mystveil_sapling",
        CrownMystveilTreeSaplingBlock::new,
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_SAPLING)
            .randomTicks()
            .noOcclusion()
            .lightLevel(state -> 2)
    );

    public static final DeferredBlock<Block> MYSTVEIL_PLANKS = BLOCKS.registerBlock(
        "mystveil_planks",
        Block::new,
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS)
    );

    /**
     * The base state is read from MYSTVEIL_PLANKS at registration time. These stairs emit no
     * light, since lightLevel is set only on this family's leaves and sapling.
     */
    public static final DeferredBlock<Block> MYSTVEIL_STAIRS = BLOCKS.registerBlock(
        "mystveil_stairs",
        properties -> new CrownStairBlock(MYSTVEIL_PLANKS.get().defaultBlockState(), properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_STAIRS)
    );

    public static final DeferredBlock<Block> MYSTVEIL_SLAB = BLOCKS.registerBlock(
        "mystveil_slab",
        SlabBlock::new,
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_SLAB)
    );

    /**
     * The hearthblue family, again the six-entry layout with oak copies and no light.
     */
    public static final DeferredBlock<Block> HEARTHBLUE_LOG = BLOCKS.registerBlock(
        "hearthblue_log",
        RotatedPillarBlock::new,
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_LOG)
    );

    /**
     * Hearthblue leaves have no lightLevel call, so they keep the oak copy's value.
     */
    public static final DeferredBlock<Block> HEARTHBLUE_LEAVES = BLOCKS.registerBlock(
        "hearthblue_leaves",
        properties -> new CrownHearthblueLeavesBlock(0.01f, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_LEAVES)
            .randomTicks()
            .noOcclusion()
    );

    public static final DeferredBlock<Block> HEARTHBLUE_SAPLING = BLOCKS.registerBlock(
        "hearthblue_sapling",
        CrownHearthblueTreeSaplingBlock::new,
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_SAPLING)
            .randomTicks()
            .noOcclusion()
    );

    public static final DeferredBlock<Block> HEARTHBLUE_PLANKS = BLOCKS.registerBlock(
        "hearthblue_planks",
        Block::new,
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS)
    );

    /**
     * Base state from HEARTHBLUE_PLANKS, bound before this factory runs.
     */
    public static final DeferredBlock<Block> HEARTHBLUE_STAIRS = BLOCKS.registerBlock(
        "hearthblue_stairs",
        properties -> new CrownStairBlock(HEARTHBLUE_PLANKS.get().defaultBlockState(), properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_STAIRS)
    );

    public static final DeferredBlock<Block> HEARTHBLUE_SLAB = BLOCKS.registerBlock(
        "hearthblue_slab",
        SlabBlock::new,
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_SLAB)
    );

    /**
     * The skybloom family, same layout; its ids run from torlebex:skybloom_log to
     * torlebex:skybloom_slab.
     */
    public static final DeferredBlock<Block> SKYBLOOM_LOG = BLOCKS.registerBlock(
        "skybloom_log",
        RotatedPillarBlock::new,
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_LOG)
    );

    /**
     * Skybloom leaves, with the same chain and the shared 0.01f argument.
     */
    public static final DeferredBlock<Block> SKYBLOOM_LEAVES = BLOCKS.registerBlock(
        "skybloom_leaves",
        properties -> new CrownSkybloomLeavesBlock(0.01f, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_LEAVES)
            .randomTicks()
            .noOcclusion()
    );

    public static final DeferredBlock<Block> SKYBLOOM_SAPLING = BLOCKS.registerBlock(
        "skybloom_sapling",
        CrownSkybloomTreeSaplingBlock::new,
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_SAPLING)
            .randomTicks()
            .noOcclusion()
    );

    public static final DeferredBlock<Block> SKYBLOOM_PLANKS = BLOCKS.registerBlock(
        "skybloom_planks",
        Block::new,
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS)
    );

    public static final DeferredBlock<Block> SKYBLOOM_STAIRS = BLOCKS.registerBlock(
        "skybloom_stairs",
        properties -> new CrownStairBlock(SKYBLOOM_PLANKS.get().defaultBlockState(), properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_STAIRS)
    );

    public static final DeferredBlock<Block> SKYBLOOM_SLAB = BLOCKS.registerBlock(
        "skybloom_slab",
        SlabBlock::new,
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_SLAB)
    );

    /**
     * The emberbloom family. Its property chains match crown_wood's line for line, so a change to
     * the shared pattern has to be repeated here by hand.
     */
    public static final DeferredBlock<Block> EMBERBLOOM_LOG = BLOCKS.registerBlock(
        "emberbloom_log",
        RotatedPillarBlock::new,
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_LOG)
    );

    /**
     * Emberbloom leaves, without light.
     */
    public static final DeferredBlock<Block> EMBERBLOOM_LEAVES = BLOCKS.registerBlock(
        "emberbloom_leaves",
        properties -> new CrownEmberbloomLeavesBlock(0.01f, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_LEAVES)
            .randomTicks()
            .noOcclusion()
    );

    public static final DeferredBlock<Block> EMBERBLOOM_SAPLING = BLOCKS.registerBlock(
        "emberbloom_sapling",
        CrownEmberbloomTreeSaplingBlock::new,
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_SAPLING)
            .randomTicks()
            .noOcclusion()
    );

    public static final DeferredBlock<Block> EMBERBLOOM_PLANKS = BLOCKS.registerBlock(
        "emberbloom_planks",
        Block::new,
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS)
    );

    public static final DeferredBlock<Block> EMBERBLOOM_STAIRS = BLOCKS.registerBlock(
        "emberbloom_stairs",
        properties -> new CrownStairBlock(EMBERBLOOM_PLANKS.get().defaultBlockState(), properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_STAIRS)
    );

    public static final DeferredBlock<Block> EMBERBLOOM_SLAB = BLOCKS.registerBlock(
        "emberbloom_slab",
        SlabBlock::new,
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_SLAB)
    );

    /**
     * The rubyflame family, the last before the flowers, with the same layout and oak copies.
     */
    public static final DeferredBlock<Block> RUBYFLAME_LOG = BLOCKS.registerBlock(
        "rubyflame_log",
        RotatedPillarBlock::new,
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_LOG)
    );

    public static final DeferredBlock<Block> RUBYFLAME_LEAVES = BLOCKS.registerBlock(
        "rubyflame_leaves",
        properties -> new CrownRubyflameLeavesBlock(0.01f, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_LEAVES)
            .randomTicks()
            .noOcclusion()
    );

    /**
     * Rubyflame sapling, with the same chain as every sapling that has no light.
     */
    public static final DeferredBlock<Block> RUBYFLAME_SAPLING = BLOCKS.registerBlock(
        "rubyflame_sapling",
        CrownRubyflameTreeSaplingBlock::new,
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_SAPLING)
            .randomTicks()
            .noOcclusion()
    );

    public static final DeferredBlock<Block> RUBYFLAME_PLANKS = BLOCKS.registerBlock(
        "rubyflame_planks",
        Block::new,
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS)
    );

    /**
     * Base state from RUBYFLAME_PLANKS, declared above.
     */
    public static final DeferredBlock<Block> RUBYFLAME_STAIRS = BLOCKS.registerBlock(
        "rubyflame_stairs",
        properties -> new CrownStairBlock(RUBYFLAME_PLANKS.get().defaultBlockState(), properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_STAIRS)
    );

    public static final DeferredBlock<Block> RUBYFLAME_SLAB = BLOCKS.registerBlock(
        "rubyflame_slab",
        SlabBlock::new,
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_SLAB)
    );

    /**
     * FlowerBlock takes the effect and the number it pairs with that effect for suspicious stew
     * made from this flower; 5 is also the value the night vision flowers below use. The dandelion
     * copy brings the vanilla small-flower settings, and noOcclusion is chained on top.
     */
    public static final DeferredBlock<Block> GOLD_BLOOM = BLOCKS.registerBlock(
        "gold_bloom",
        properties -> new FlowerBlock(MobEffects.LUCK, 5, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.DANDELION)
            .noOcclusion()
    );

    /**
     * Same LUCK effect and 5 as GOLD_BLOOM, but copied from the poppy, so the two differ here only
     * in id and in which vanilla flower their properties come from.
     */
    public static final DeferredBlock<Block> EIGENWIJST = BLOCKS.registerBlock(
        "eigenwijst",
        properties -> new FlowerBlock(MobEffects.LUCK, 5, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.POPPY)
            .noOcclusion()
    );

    /**
     * The bush copies its properties from the fern, so it keeps the fern's replaceable, non-solid
     * plant behaviour. All of its own logic lives in TorlebexBushBlock.
     */
    public static final DeferredBlock<Block> GROEI_STRUIK = BLOCKS.registerBlock(
        "groei_struik",
        TorlebexBushBlock::new,
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.FERN)
            .noOcclusion()
    );

    /**
     * Copies wheat, which brings the settings of a vanilla crop. randomTicks is chained so the
     * block keeps the random ticks that vanilla CropBlock uses to raise its age one stage at a
     * time. Without them the crop class's randomTick would not be called, unless that class
     * overrides isRandomlyTicking.
     */
    public static final DeferredBlock<Block> STRAWBERRY_CROP = BLOCKS.registerBlock(
        "strawberry_crop",
        CrownStrawberryCropBlock::new,
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.WHEAT)
            .noOcclusion()
            .randomTicks()
    );

    /**
     * The moonveil family, declared after the flowers and the first crop. Position in the class
     * matters only where an entry reads an earlier handle.
     */
    public static final DeferredBlock<Block> MOONVEIL_LOG = BLOCKS.registerBlock(
        "moonveil_log",
        RotatedPillarBlock::new,
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_LOG)
    );

    /**
     * The brightest leaves in the class, at light 6: 5 beside them, then 4, 3, 2 and 1, reaching
     * nothing six blocks away.
     */
    public static final DeferredBlock<Block> MOONVEIL_LEAVES = BLOCKS.registerBlock(
        "moonveil_leaves",
        properties -> new CrownMoonveilLeavesBlock(0.01f, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_LEAVES)
            .randomTicks()
            .noOcclusion()
            .lightLevel(state -> 6)
    );

    /**
     * Sapling at light 3, half of its leaves' 6, the same ratio mystveil uses with 2 and 4.
     */
    public static final DeferredBlock<Block> MOONVEIL_SAPLING = BLOCKS.registerBlock(
        "moonveil_sapling",
        CrownMoonveilTreeSaplingBlock::new,
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_SAPLING)
            .randomTicks()
            .noOcclusion()
            .lightLevel(state -> 3)
    );

    /**
     * Planks without light; MOONVEIL_STAIRS below reads this handle.
     */
    public static final DeferredBlock<Block> MOONVEIL_PLANKS = BLOCKS.registerBlock(
        "moonveil_planks",
        Block::new,
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS)
    );

    /**
     * Base state from MOONVEIL_PLANKS, bound by the time this factory runs.
     */
    public static final DeferredBlock<Block> MOONVEIL_STAIRS = BLOCKS.registerBlock(
        "moonveil_stairs",
        properties -> new CrownStairBlock(MOONVEIL_PLANKS.get().defaultBlockState(), properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_STAIRS)
    );

    public static final DeferredBlock<Block> MOONVEIL_SLAB = BLOCKS.registerBlock(
        "moonveil_slab",
        SlabBlock::new,
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_SLAB)
    );

    /**
     * The oldcastle_dark family. The three oldcastle families share one layout and differ only in
     * ids and in their leaves and sapling classes.
     */
    public static final DeferredBlock<Block> OLDCASTLE_DARK_LOG = BLOCKS.registerBlock(
        "oldcastle_dark_log",
        RotatedPillarBlock::new,
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_LOG)
    );

    /**
     * CrownOldcastleDarkLeavesBlock, with 0.01f, random ticks and no occlusion, as for every
     * leaves block.
     */
    public static final DeferredBlock<Block> OLDCASTLE_DARK_LEAVES = BLOCKS.registerBlock(
        "oldcastle_dark_leaves",
        properties -> new CrownOldcastleDarkLeavesBlock(0.01f, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_LEAVES)
            .randomTicks()
            .noOcclusion()
    );

    public static final DeferredBlock<Block> OLDCASTLE_DARK_SAPLING = BLOCKS.registerBlock(
        "oldcastle_dark_sapling",
        CrownOldcastleDarkTreeSaplingBlock::new,
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_SAPLING)
            .randomTicks()
            .noOcclusion()
    );

    public static final DeferredBlock<Block> OLDCASTLE_DARK_PLANKS = BLOCKS.registerBlock(
        "oldcastle_dark_planks",
        Block::new,
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS)
    );

    /**
     * Reads OLDCASTLE_DARK_PLANKS declared above, so these stairs keep the same ordering rule as
     * the other families.
     */
    public static final DeferredBlock<Block> OLDCASTLE_DARK_STAIRS = BLOCKS.registerBlock(
        "oldcastle_dark_stairs",
        properties -> new CrownStairBlock(OLDCASTLE_DARK_PLANKS.get().defaultBlockState(), properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_STAIRS)
    );

    public static final DeferredBlock<Block> OLDCASTLE_DARK_SLAB = BLOCKS.registerBlock(
        "oldcastle_dark_slab",
        SlabBlock::new,
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_SLAB)
    );

    /**
     * The oldcastle_light family, same layout with oak copies.
     */
    public static final DeferredBlock<Block> OLDCASTLE_LIGHT_LOG = BLOCKS.registerBlock(
        "oldcastle_light_log",
        RotatedPillarBlock::new,
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_LOG)
    );

    /**
     * Oldcastle_light leaves, built like the dark ones but with their own class.
     */
    public static final DeferredBlock<Block> OLDCASTLE_LIGHT_LEAVES = BLOCKS.registerBlock(
        "oldcastle_light_leaves",
        properties -> new CrownOldcastleLightLeavesBlock(0.01f, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_LEAVES)
            .randomTicks()
            .noOcclusion()
    );

    public static final DeferredBlock<Block> OLDCASTLE_LIGHT_SAPLING = BLOCKS.registerBlock(
        "oldcastle_light_sapling",
        CrownOldcastleLightTreeSaplingBlock::new,
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_SAPLING)
            .randomTicks()
            .noOcclusion()
    );

    public static final DeferredBlock<Block> OLDCASTLE_LIGHT_PLANKS = BLOCKS.registerBlock(
        "oldcastle_light_planks",
        Block::new,
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS)
    );

    /**
     * Base state from OLDCASTLE_LIGHT_PLANKS.
     */
    public static final DeferredBlock<Block> OLDCASTLE_LIGHT_STAIRS = BLOCKS.registerBlock(
        "oldcastle_light_stairs",
        properties -> new CrownStairBlock(OLDCASTLE_LIGHT_PLANKS.get().defaultBlockState(), properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_STAIRS)
    );

    public static final DeferredBlock<Block> OLDCASTLE_LIGHT_SLAB = BLOCKS.registerBlock(
        "oldcastle_light_slab",
        SlabBlock::new,
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_SLAB)
    );

    /**
     * The oldcastle_magic family, the last wood family before the remaining flowers, crops and
     * building blocks.
     */
    public static final DeferredBlock<Block> OLDCASTLE_MAGIC_LOG = BLOCKS.registerBlock(
        "oldcastle_magic_log",
        RotatedPillarBlock::new,
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_LOG)
    );

    /**
     * Oldcastle_magic leaves have no lightLevel call, like every leaves block outside mystveil and
     * moonveil.
     */
    public static final DeferredBlock<Block> OLDCASTLE_MAGIC_LEAVES = BLOCKS.registerBlock(
        "oldcastle_magic_leaves",
        properties -> new CrownOldcastleMagicLeavesBlock(0.01f, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_LEAVES)
            .randomTicks()
            .noOcclusion()
    );

    public static final DeferredBlock<Block> OLDCASTLE_MAGIC_SAPLING = BLOCKS.registerBlock(
        "oldcastle_magic_sapling",
        CrownOldcastleMagicTreeSaplingBlock::new,
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_SAPLING)
            .randomTicks()
            .noOcclusion()
    );

    public static final DeferredBlock<Block> OLDCASTLE_MAGIC_PLANKS = BLOCKS.registerBlock(
        "oldcastle_magic_planks",
        Block::new,
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS)
    );

    /**
     * Base state from OLDCASTLE_MAGIC_PLANKS. This is the last read from planks into stairs in the
     * class; the stone stairs further down use vanilla stone instead.
     */
    public static final DeferredBlock<Block> OLDCASTLE_MAGIC_STAIRS = BLOCKS.registerBlock(
        "oldcastle_magic_stairs",
        properties -> new CrownStairBlock(OLDCASTLE_MAGIC_PLANKS.get().defaultBlockState(), properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_STAIRS)
    );

    public static final DeferredBlock<Block> OLDCASTLE_MAGIC_SLAB = BLOCKS.registerBlock(
        "oldcastle_magic_slab",
        SlabBlock::new,
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_SLAB)
    );

    /**
     * The night vision flowers copy the poppy and add light: this one and IJSVONKEL emit 2, and
     * BLAUWE_MAGIE emits 4. Light 2 leaves 1 in the neighbouring blocks and nothing beyond.
     */
    public static final DeferredBlock<Block> ROZE_MAGIE = BLOCKS.registerBlock(
        "roze_magie",
        properties -> new FlowerBlock(MobEffects.NIGHT_VISION, 5, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.POPPY)
            .noOcclusion()
            .lightLevel(state -> 2)
    );

    /**
     * At light 4, the brightest of the three flowers; it falls to 0 four blocks away.
     */
    public static final DeferredBlock<Block> BLAUWE_MAGIE = BLOCKS.registerBlock(
        "blauwe_magie",
        properties -> new FlowerBlock(MobEffects.NIGHT_VISION, 5, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.POPPY)
            .noOcclusion()
            .lightLevel(state -> 4)
    );

    /**
     * Same effect, argument and light 2 as ROZE_MAGIE, so the two differ here only by id.
     */
    public static final DeferredBlock<Block> IJSVONKEL = BLOCKS.registerBlock(
        "ijsvonkel",
        properties -> new FlowerBlock(MobEffects.NIGHT_VISION, 5, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.POPPY)
            .noOcclusion()
            .lightLevel(state -> 2)
    );

    /**
     * Second crop, with the same wheat copy and randomTicks chain as the strawberry crop; its
     * growth rules are in CrownBananaCropBlock.
     */
    public static final DeferredBlock<Block> BANANA_CROP = BLOCKS.registerBlock(
        "banana_crop",
        CrownBananaCropBlock::new,
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.WHEAT)
            .noOcclusion()
            .randomTicks()
    );


    /**
     * Ore blocks are a plain Block with iron ore settings, so they take its hardness and its
     * requirement for the correct tool. Which tool counts, and what the block drops, comes from
     * block tags and loot tables rather than from this class.
     */
    public static final DeferredBlock<Block> BLAUWEHELDER_ERTS = BLOCKS.registerBlock(
        "blauwehelder_erts",
        Block::new,
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_ORE)
    );

    /**
     * Standing torch with the vanilla torch's settings, including its light level and lack of
     * collision. BLAUWE_FAKKEL_WALL reads this handle's loot table inside its properties supplier,
     * so this entry must stay declared above it.
     */
    public static final DeferredBlock<Block> BLAUWE_FAKKEL = BLOCKS.registerBlock(
        "blauwe_fakkel",
        properties -> new CrownColoredTorchBlock(ParticleTypes.FLAME, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.TORCH)
            .noOcclusion()
    );

    /**
     * The wall variant copies its properties from WALL_TORCH, not from TORCH. This keeps its
     * settings aligned with the vanilla wall torch; it drops its own standing torch.
     */
    public static final DeferredBlock<Block> BLAUWE_FAKKEL_WALL = BLOCKS.registerBlock(
        "blauwe_fakkel_wall",
        properties -> new CrownColoredWallTorchBlock(ParticleTypes.FLAME, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.WALL_TORCH)
            .noOcclusion()
            .overrideLootTable(BLAUWE_FAKKEL.get().getLootTable())
    );

    /**
     * Plain Block with sand properties. It gets sand's hardness and sound, but falling belongs to
     * the vanilla sand class, not to the properties, so this block does not fall.
     */
    public static final DeferredBlock<Block> BLAUWE_ZAND = BLOCKS.registerBlock(
        "blauwe_zand",
        Block::new,
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.SAND)
    );

    /**
     * Second ore, identical to BLAUWEHELDER_ERTS apart from its id.
     */
    public static final DeferredBlock<Block> COINTSGOUD_ERTS = BLOCKS.registerBlock(
        "cointsgoud_erts",
        Block::new,
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_ORE)
    );

    /**
     * The button, door, fence, gate, pressure plate and trapdoor entries start here and are
     * ordered by id, so each family's set sits apart from its logs. Every one of them uses oak's
     * set type, and every button passes 20 alongside it. Whatever the Crown classes take from
     * those arguments is therefore the same for each family.
     */
    public static final DeferredBlock<Block> CROWN_ROYAL_BUTTON = BLOCKS.registerBlock(
        "crown_royal_button",
        properties -> new CrownButtonBlock(BlockSetType.OAK, 20, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_BUTTON)
    );

    /**
     * The oak door copy supplies the door's hardness and sound, while opening behaviour comes from
     * CrownDoorBlock and BlockSetType.OAK.
     */
    public static final DeferredBlock<Block> CROWN_ROYAL_DOOR = BLOCKS.registerBlock(
        "crown_royal_door",
        properties -> new CrownDoorBlock(BlockSetType.OAK, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_DOOR)
    );

    /**
     * FenceBlock keeps four side connection properties and decides joins by looking at
     * neighbouring blocks. Whether two fence types connect depends partly on block tags kept in
     * data files.
     */
    public static final DeferredBlock<Block> CROWN_ROYAL_FENCE = BLOCKS.registerBlock(
        "crown_royal_fence",
        FenceBlock::new,
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_FENCE)
    );

    /**
     * FenceGateBlock takes its open and close sounds from the wood type, so every gate here sounds
     * like an oak gate.
     */
    public static final DeferredBlock<Block> CROWN_ROYAL_FENCE_GATE = BLOCKS.registerBlock(
        "crown_royal_fence_gate",
        properties -> new FenceGateBlock(WoodType.OAK, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_FENCE_GATE)
    );

    /**
     * Pressure plate built by CrownPressurePlateBlock with oak's set type. The oak plate copy
     * gives it no collision and oak's hardness.
     */
    public static final DeferredBlock<Block> CROWN_ROYAL_PRESSURE_PLATE = BLOCKS.registerBlock(
        "crown_royal_pressure_plate",
        properties -> new CrownPressurePlateBlock(BlockSetType.OAK, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PRESSURE_PLATE)
    );

    /**
     * Trapdoor with oak's set type and oak trapdoor properties, like every trapdoor in this class.
     */
    public static final DeferredBlock<Block> CROWN_ROYAL_TRAPDOOR = BLOCKS.registerBlock(
        "crown_royal_trapdoor",
        properties -> new CrownTrapDoorBlock(BlockSetType.OAK, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_TRAPDOOR)
    );

    /**
     * The crown_wood set, placed alphabetically after crown_royal. Its entries mirror the
     * crown_royal set line for line.
     */
    public static final DeferredBlock<Block> CROWN_WOOD_BUTTON = BLOCKS.registerBlock(
        "crown_wood_button",
        properties -> new CrownButtonBlock(BlockSetType.OAK, 20, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_BUTTON)
    );

    public static final DeferredBlock<Block> CROWN_WOOD_DOOR = BLOCKS.registerBlock(
        "crown_wood_door",
        properties -> new CrownDoorBlock(BlockSetType.OAK, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_DOOR)
    );

    public static final DeferredBlock<Block> CROWN_WOOD_FENCE = BLOCKS.registerBlock(
        "crown_wood_fence",
        FenceBlock::new,
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_FENCE)
    );

    public static final DeferredBlock<Block> CROWN_WOOD_FENCE_GATE = BLOCKS.registerBlock(
        "crown_wood_fence_gate",
        properties -> new FenceGateBlock(WoodType.OAK, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_FENCE_GATE)
    );

    public static final DeferredBlock<Block> CROWN_WOOD_PRESSURE_PLATE = BLOCKS.registerBlock(
        "crown_wood_pressure_plate",
        properties -> new CrownPressurePlateBlock(BlockSetType.OAK, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PRESSURE_PLATE)
    );

    public static final DeferredBlock<Block> CROWN_WOOD_TRAPDOOR = BLOCKS.registerBlock(
        "crown_wood_trapdoor",
        properties -> new CrownTrapDoorBlock(BlockSetType.OAK, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_TRAPDOOR)
    );

    /**
     * The first stone group. A plain Block with stone properties takes its hardness and tool
     * requirement from the copy, and its drop comes from its loot table.
     */
    public static final DeferredBlock<Block> DONKERE_STEEN = BLOCKS.registerBlock(
        "donkere_steen",
        Block::new,
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.STONE)
    );

    /**
     * Slab with stone slab properties. Like the wooden slabs, it holds no link to its full block.
     */
    public static final DeferredBlock<Block> DONKERE_STEEN_SLAB = BLOCKS.registerBlock(
        "donkere_steen_slab",
        SlabBlock::new,
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.STONE_SLAB)
    );

    /**
     * Stairs built by CrownStairBlock from stone stair properties. The base state is vanilla
     * stone's default, which is registered before any mod block, so unlike the wooden stairs this
     * entry depends on no handle in this class.
     */
    public static final DeferredBlock<Block> DONKERE_STEEN_TRAP = BLOCKS.registerBlock(
        "donkere_steen_trap",
        properties -> new CrownStairBlock(Blocks.STONE.defaultBlockState(), properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.STONE_STAIRS)
    );

    /**
     * The emberbloom set: button, door, fence, gate, plate and trapdoor with oak's set type and
     * wood type.
     */
    public static final DeferredBlock<Block> EMBERBLOOM_BUTTON = BLOCKS.registerBlock(
        "emberbloom_button",
        properties -> new CrownButtonBlock(BlockSetType.OAK, 20, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_BUTTON)
    );

    public static final DeferredBlock<Block> EMBERBLOOM_DOOR = BLOCKS.registerBlock(
        "emberbloom_door",
        properties -> new CrownDoorBlock(BlockSetType.OAK, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_DOOR)
    );

    public static final DeferredBlock<Block> EMBERBLOOM_FENCE = BLOCKS.registerBlock(
        "emberbloom_fence",
        FenceBlock::new,
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_FENCE)
    );

    public static final DeferredBlock<Block> EMBERBLOOM_FENCE_GATE = BLOCKS.registerBlock(
        "emberbloom_fence_gate",
        properties -> new FenceGateBlock(WoodType.OAK, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_FENCE_GATE)
    );

    public static final DeferredBlock<Block> EMBERBLOOM_PRESSURE_PLATE = BLOCKS.registerBlock(
        "emberbloom_pressure_plate",
        properties -> new CrownPressurePlateBlock(BlockSetType.OAK, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PRESSURE_PLATE)
    );

    public static final DeferredBlock<Block> EMBERBLOOM_TRAPDOOR = BLOCKS.registerBlock(
        "emberbloom_trapdoor",
        properties -> new CrownTrapDoorBlock(BlockSetType.OAK, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_TRAPDOOR)
    );

    /**
     * The goldleaf set, built the same way.
     */
    public static final DeferredBlock<Block> GOLDLEAF_BUTTON = BLOCKS.registerBlock(
        "goldleaf_button",
        properties -> new CrownButtonBlock(BlockSetType.OAK, 20, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_BUTTON)
    );

    public static final DeferredBlock<Block> GOLDLEAF_DOOR = BLOCKS.registerBlock(
        "goldleaf_door",
        properties -> new CrownDoorBlock(BlockSetType.OAK, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_DOOR)
    );

    public static final DeferredBlock<Block> GOLDLEAF_FENCE = BLOCKS.registerBlock(
        "goldleaf_fence",
        FenceBlock::new,
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_FENCE)
    );

    public static final DeferredBlock<Block> GOLDLEAF_FENCE_GATE = BLOCKS.registerBlock(
        "goldleaf_fence_gate",
        properties -> new FenceGateBlock(WoodType.OAK, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_FENCE_GATE)
    );

    public static final DeferredBlock<Block> GOLDLEAF_PRESSURE_PLATE = BLOCKS.registerBlock(
        "goldleaf_pressure_plate",
        properties -> new CrownPressurePlateBlock(BlockSetType.OAK, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PRESSURE_PLATE)
    );

    public static final DeferredBlock<Block> GOLDLEAF_TRAPDOOR = BLOCKS.registerBlock(
        "goldleaf_trapdoor",
        properties -> new CrownTrapDoorBlock(BlockSetType.OAK, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_TRAPDOOR)
    );

    /**
     * Second standing torch, with the same flame particle as the first. All four torch pairs in
     * this class pass ParticleTypes.FLAME, so their arguments do not tell them apart.
     */
    public static final DeferredBlock<Block> GOUDE_FAKKEL = BLOCKS.registerBlock(
        "goude_fakkel",
        properties -> new CrownColoredTorchBlock(ParticleTypes.FLAME, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.TORCH)
            .noOcclusion()
    );

    /**
     * Wall variant of GOUDE_FAKKEL. Its properties supplier calls GOUDE_FAKKEL.get() while
     * registration runs, so breaking it uses the standing torch's loot table, and the standing
     * torch has to be declared, and so registered, first.
     */
    public static final DeferredBlock<Block> GOUDE_FAKKEL_WALL = BLOCKS.registerBlock(
        "goude_fakkel_wall",
        properties -> new CrownColoredWallTorchBlock(ParticleTypes.FLAME, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.WALL_TORCH)
            .noOcclusion()
            .overrideLootTable(GOUDE_FAKKEL.get().getLootTable())
    );

    /**
     * Crop with the same wheat copy and random ticks as the other crops.
     */
    public static final DeferredBlock<Block> GRAAN_CROP = BLOCKS.registerBlock(
        "graan_crop",
        CrownGraanCropBlock::new,
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.WHEAT)
            .noOcclusion()
            .randomTicks()
    );

    /**
     * Another crop with identical settings; only the id and the class differ.
     */
    public static final DeferredBlock<Block> GRAPE_CROP = BLOCKS.registerBlock(
        "grape_crop",
        CrownGrapeCropBlock::new,
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.WHEAT)
            .noOcclusion()
            .randomTicks()
    );

    /**
     * The hearthblue set.
     */
    public static final DeferredBlock<Block> HEARTHBLUE_BUTTON = BLOCKS.registerBlock(
        "hearthblue_button",
        properties -> new CrownButtonBlock(BlockSetType.OAK, 20, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_BUTTON)
    );

    public static final DeferredBlock<Block> HEARTHBLUE_DOOR = BLOCKS.registerBlock(
        "hearthblue_door",
        properties -> new CrownDoorBlock(BlockSetType.OAK, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_DOOR)
    );

    public static final DeferredBlock<Block> HEARTHBLUE_FENCE = BLOCKS.registerBlock(
        "hearthblue_fence",
        FenceBlock::new,
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_FENCE)
    );

    public static final DeferredBlock<Block> HEARTHBLUE_FENCE_GATE = BLOCKS.registerBlock(
        "hearthblue_fence_gate",
        properties -> new FenceGateBlock(WoodType.OAK, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_FENCE_GATE)
    );

    public static final DeferredBlock<Block> HEARTHBLUE_PRESSURE_PLATE = BLOCKS.registerBlock(
        "hearthblue_pressure_plate",
        properties -> new CrownPressurePlateBlock(BlockSetType.OAK, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PRESSURE_PLATE)
    );

    public static final DeferredBlock<Block> HEARTHBLUE_TRAPDOOR = BLOCKS.registerBlock(
        "hearthblue_trapdoor",
        properties -> new CrownTrapDoorBlock(BlockSetType.OAK, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_TRAPDOOR)
    );

    /**
     * The second stone group, with block, slab and stairs laid out as for the first.
     */
    public static final DeferredBlock<Block> KASTEEL_STEEN = BLOCKS.registerBlock(
        "kasteel_steen",
        Block::new,
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.STONE)
    );

    public static final DeferredBlock<Block> KASTEEL_STEEN_SLAB = BLOCKS.registerBlock(
        "kasteel_steen_slab",
        SlabBlock::new,
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.STONE_SLAB)
    );

    /**
     * Also based on vanilla stone's default state rather than on KASTEEL_STEEN, so no ordering
     * constraint ties it to the block above.
     */
    public static final DeferredBlock<Block> KASTEEL_STEEN_TRAP = BLOCKS.registerBlock(
        "kasteel_steen_trap",
        properties -> new CrownStairBlock(Blocks.STONE.defaultBlockState(), properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.STONE_STAIRS)
    );

    /**
     * Crop with the shared wheat copy and random ticks.
     */
    public static final DeferredBlock<Block> KOFFIE_CROP = BLOCKS.registerBlock(
        "koffie_crop",
        CrownKoffieCropBlock::new,
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.WHEAT)
            .noOcclusion()
            .randomTicks()
    );

    /**
     * The third stone group, same three entries.
     */
    public static final DeferredBlock<Block> LICHTE_STEEN = BLOCKS.registerBlock(
        "lichte_steen",
        Block::new,
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.STONE)
    );

    public static final DeferredBlock<Block> LICHTE_STEEN_SLAB = BLOCKS.registerBlock(
        "lichte_steen_slab",
        SlabBlock::new,
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.STONE_SLAB)
    );

    public static final DeferredBlock<Block> LICHTE_STEEN_TRAP = BLOCKS.registerBlock(
        "lichte_steen_trap",
        properties -> new CrownStairBlock(Blocks.STONE.defaultBlockState(), properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.STONE_STAIRS)
    );

    /**
     * The moonveil set. Unlike the moonveil leaves and sapling, none of these pieces sets a light
     * level.
     */
    public static final DeferredBlock<Block> MOONVEIL_BUTTON = BLOCKS.registerBlock(
        "moonveil_button",
        properties -> new CrownButtonBlock(BlockSetType.OAK, 20, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_BUTTON)
    );

    public static final DeferredBlock<Block> MOONVEIL_DOOR = BLOCKS.registerBlock(
        "moonveil_door",
        properties -> new CrownDoorBlock(BlockSetType.OAK, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_DOOR)
    );

    public static final DeferredBlock<Block> MOONVEIL_FENCE = BLOCKS.registerBlock(
        "moonveil_fence",
        FenceBlock::new,
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_FENCE)
    );

    public static final DeferredBlock<Block> MOONVEIL_FENCE_GATE = BLOCKS.registerBlock(
        "moonveil_fence_gate",
        properties -> new FenceGateBlock(WoodType.OAK, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_FENCE_GATE)
    );

    public static final DeferredBlock<Block> MOONVEIL_PRESSURE_PLATE = BLOCKS.registerBlock(
        "moonveil_pressure_plate",
        properties -> new CrownPressurePlateBlock(BlockSetType.OAK, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PRESSURE_PLATE)
    );

    public static final DeferredBlock<Block> MOONVEIL_TRAPDOOR = BLOCKS.registerBlock(
        "moonveil_trapdoor",
        properties -> new CrownTrapDoorBlock(BlockSetType.OAK, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_TRAPDOOR)
    );

    /**
     * The mystveil set, also without light.
     */
    public static final DeferredBlock<Block> MYSTVEIL_BUTTON = BLOCKS.registerBlock(
        "mystveil_button",
        properties -> new CrownButtonBlock(BlockSetType.OAK, 20, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_BUTTON)
    );

    public static final DeferredBlock<Block> MYSTVEIL_DOOR = BLOCKS.registerBlock(
        "mystveil_door",
        properties -> new CrownDoorBlock(BlockSetType.OAK, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_DOOR)
    );

    public static final DeferredBlock<Block> MYSTVEIL_FENCE = BLOCKS.registerBlock(
        "mystveil_fence",
        FenceBlock::new,
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_FENCE)
    );

    public static final DeferredBlock<Block> MYSTVEIL_FENCE_GATE = BLOCKS.registerBlock(
        "mystveil_fence_gate",
        properties -> new FenceGateBlock(WoodType.OAK, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_FENCE_GATE)
    );

    public static final DeferredBlock<Block> MYSTVEIL_PRESSURE_PLATE = BLOCKS.registerBlock(
        "mystveil_pressure_plate",
        properties -> new CrownPressurePlateBlock(BlockSetType.OAK, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PRESSURE_PLATE)
    );

    public static final DeferredBlock<Block> MYSTVEIL_TRAPDOOR = BLOCKS.registerBlock(
        "mystveil_trapdoor",
        properties -> new CrownTrapDoorBlock(BlockSetType.OAK, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_TRAPDOOR)
    );

    /**
     * The oldcastle_dark set.
     */
    public static final DeferredBlock<Block> OLDCASTLE_DARK_BUTTON = BLOCKS.registerBlock(
        "oldcastle_dark_button",
        properties -> new CrownButtonBlock(BlockSetType.OAK, 20, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_BUTTON)
    );

    public static final DeferredBlock<Block> OLDCASTLE_DARK_DOOR = BLOCKS.registerBlock(
        "oldcastle_dark_door",
        properties -> new CrownDoorBlock(BlockSetType.OAK, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_DOOR)
    );

    public static final DeferredBlock<Block> OLDCASTLE_DARK_FENCE = BLOCKS.registerBlock(
        "oldcastle_dark_fence",
        FenceBlock::new,
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_FENCE)
    );

    public static final DeferredBlock<Block> OLDCASTLE_DARK_FENCE_GATE = BLOCKS.registerBlock(
        "oldcastle_dark_fence_gate",
        properties -> new FenceGateBlock(WoodType.OAK, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_FENCE_GATE)
    );

    public static final DeferredBlock<Block> OLDCASTLE_DARK_PRESSURE_PLATE = BLOCKS.registerBlock(
        "oldcastle_dark_pressure_plate",
        properties -> new CrownPressurePlateBlock(BlockSetType.OAK, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PRESSURE_PLATE)
    );

    public static final DeferredBlock<Block> OLDCASTLE_DARK_TRAPDOOR = BLOCKS.registerBlock(
        "oldcastle_dark_trapdoor",
        properties -> new CrownTrapDoorBlock(BlockSetType.OAK, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_TRAPDOOR)
    );

    /**
     * The oldcastle_light set.
     */
    public static final DeferredBlock<Block> OLDCASTLE_LIGHT_BUTTON = BLOCKS.registerBlock(
        "oldcastle_light_button",
        properties -> new CrownButtonBlock(BlockSetType.OAK, 20, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_BUTTON)
    );

    public static final DeferredBlock<Block> OLDCASTLE_LIGHT_DOOR = BLOCKS.registerBlock(
        "oldcastle_light_door",
        properties -> new CrownDoorBlock(BlockSetType.OAK, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_DOOR)
    );

    public static final DeferredBlock<Block> OLDCASTLE_LIGHT_FENCE = BLOCKS.registerBlock(
        "oldcastle_light_fence",
        FenceBlock::new,
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_FENCE)
    );

    public static final DeferredBlock<Block> OLDCASTLE_LIGHT_FENCE_GATE = BLOCKS.registerBlock(
        "oldcastle_light_fence_gate",
        properties -> new FenceGateBlock(WoodType.OAK, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_FENCE_GATE)
    );

    public static final DeferredBlock<Block> OLDCASTLE_LIGHT_PRESSURE_PLATE = BLOCKS.registerBlock(
        "oldcastle_light_pressure_plate",
        properties -> new CrownPressurePlateBlock(BlockSetType.OAK, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PRESSURE_PLATE)
    );

    public static final DeferredBlock<Block> OLDCASTLE_LIGHT_TRAPDOOR = BLOCKS.registerBlock(
        "oldcastle_light_trapdoor",
        properties -> new CrownTrapDoorBlock(BlockSetType.OAK, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_TRAPDOOR)
    );

    /**
     * The oldcastle_magic set.
     */
    public static final DeferredBlock<Block> OLDCASTLE_MAGIC_BUTTON = BLOCKS.registerBlock(
        "oldcastle_magic_button",
        properties -> new CrownButtonBlock(BlockSetType.OAK, 20, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_BUTTON)
    );

    public static final DeferredBlock<Block> OLDCASTLE_MAGIC_DOOR = BLOCKS.registerBlock(
        "oldcastle_magic_door",
        properties -> new CrownDoorBlock(BlockSetType.OAK, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_DOOR)
    );

    public static final DeferredBlock<Block> OLDCASTLE_MAGIC_FENCE = BLOCKS.registerBlock(
        "oldcastle_magic_fence",
        FenceBlock::new,
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_FENCE)
    );

    public static final DeferredBlock<Block> OLDCASTLE_MAGIC_FENCE_GATE = BLOCKS.registerBlock(
        "oldcastle_magic_fence_gate",
        properties -> new FenceGateBlock(WoodType.OAK, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_FENCE_GATE)
    );

    public static final DeferredBlock<Block> OLDCASTLE_MAGIC_PRESSURE_PLATE = BLOCKS.registerBlock(
        "oldcastle_magic_pressure_plate",
        properties -> new CrownPressurePlateBlock(BlockSetType.OAK, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PRESSURE_PLATE)
    );

    public static final DeferredBlock<Block> OLDCASTLE_MAGIC_TRAPDOOR = BLOCKS.registerBlock(
        "oldcastle_magic_trapdoor",
        properties -> new CrownTrapDoorBlock(BlockSetType.OAK, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_TRAPDOOR)
    );

    /**
     * Third standing torch, with the same flame particle and torch copy.
     */
    public static final DeferredBlock<Block> OLD_DONKER_HOUT_FAKKEL = BLOCKS.registerBlock(
        "old_donker_hout_fakkel",
        properties -> new CrownColoredTorchBlock(ParticleTypes.FLAME, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.TORCH)
            .noOcclusion()
    );

    /**
     * Takes its loot table from OLD_DONKER_HOUT_FAKKEL above, which is read through get() when
     * this properties supplier runs.
     */
    public static final DeferredBlock<Block> OLD_DONKER_HOUT_FAKKEL_WALL = BLOCKS.registerBlock(
        "old_donker_hout_fakkel_wall",
        properties -> new CrownColoredWallTorchBlock(ParticleTypes.FLAME, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.WALL_TORCH)
            .noOcclusion()
            .overrideLootTable(OLD_DONKER_HOUT_FAKKEL.get().getLootTable())
    );

    /**
     * Third ore, with iron ore settings like the others.
     */
    public static final DeferredBlock<Block> ROBIJNSTEEN_ERTS = BLOCKS.registerBlock(
        "robijnsteen_erts",
        Block::new,
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_ORE)
    );

    /**
     * Second sand block, also a plain Block, so it does not fall either.
     */
    public static final DeferredBlock<Block> ROZE_BLAUWE_ZAND = BLOCKS.registerBlock(
        "roze_blauwe_zand",
        Block::new,
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.SAND)
    );

    /**
     * Fourth standing torch.
     */
    public static final DeferredBlock<Block> ROZE_FAKKEL = BLOCKS.registerBlock(
        "roze_fakkel",
        properties -> new CrownColoredTorchBlock(ParticleTypes.FLAME, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.TORCH)
            .noOcclusion()
    );

    /**
     * Last wall torch. The same rule of reading only from above applies, since ROZE_FAKKEL.get()
     * runs when these properties are built.
     */
    public static final DeferredBlock<Block> ROZE_FAKKEL_WALL = BLOCKS.registerBlock(
        "roze_fakkel_wall",
        properties -> new CrownColoredWallTorchBlock(ParticleTypes.FLAME, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.WALL_TORCH)
            .noOcclusion()
            .overrideLootTable(ROZE_FAKKEL.get().getLootTable())
    );

    /**
     * Fourth ore, identical in settings to the other three.
     */
    public static final DeferredBlock<Block> ROZE_HART_DIAMANT_ERTS = BLOCKS.registerBlock(
        "roze_hart_diamant_erts",
        Block::new,
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_ORE)
    );

    /**
     * Crop with the shared wheat copy and random ticks.
     */
    public static final DeferredBlock<Block> ROZE_THEE_CROP = BLOCKS.registerBlock(
        "roze_thee_crop",
        CrownRozeTheeCropBlock::new,
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.WHEAT)
            .noOcclusion()
            .randomTicks()
    );

    /**
     * Third sand block, same plain Block with sand settings.
     */
    public static final DeferredBlock<Block> ROZE_ZAND = BLOCKS.registerBlock(
        "roze_zand",
        Block::new,
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.SAND)
    );

    /**
     * The rubyflame set.
     */
    public static final DeferredBlock<Block> RUBYFLAME_BUTTON = BLOCKS.registerBlock(
        "rubyflame_button",
        properties -> new CrownButtonBlock(BlockSetType.OAK, 20, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_BUTTON)
    );

    public static final DeferredBlock<Block> RUBYFLAME_DOOR = BLOCKS.registerBlock(
        "rubyflame_door",
        properties -> new CrownDoorBlock(BlockSetType.OAK, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_DOOR)
    );

    public static final DeferredBlock<Block> RUBYFLAME_FENCE = BLOCKS.registerBlock(
        "rubyflame_fence",
        FenceBlock::new,
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_FENCE)
    );

    public static final DeferredBlock<Block> RUBYFLAME_FENCE_GATE = BLOCKS.registerBlock(
        "rubyflame_fence_gate",
        properties -> new FenceGateBlock(WoodType.OAK, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_FENCE_GATE)
    );

    public static final DeferredBlock<Block> RUBYFLAME_PRESSURE_PLATE = BLOCKS.registerBlock(
        "rubyflame_pressure_plate",
        properties -> new CrownPressurePlateBlock(BlockSetType.OAK, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PRESSURE_PLATE)
    );

    public static final DeferredBlock<Block> RUBYFLAME_TRAPDOOR = BLOCKS.registerBlock(
        "rubyflame_trapdoor",
        properties -> new CrownTrapDoorBlock(BlockSetType.OAK, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_TRAPDOOR)
    );

    /**
     * The skybloom set.
     */
    public static final DeferredBlock<Block> SKYBLOOM_BUTTON = BLOCKS.registerBlock(
        "skybloom_button",
        properties -> new CrownButtonBlock(BlockSetType.OAK, 20, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_BUTTON)
    );

    public static final DeferredBlock<Block> SKYBLOOM_DOOR = BLOCKS.registerBlock(
        "skybloom_door",
        properties -> new CrownDoorBlock(BlockSetType.OAK, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_DOOR)
    );

    public static final DeferredBlock<Block> SKYBLOOM_FENCE = BLOCKS.registerBlock(
        "skybloom_fence",
        FenceBlock::new,
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_FENCE)
    );

    public static final DeferredBlock<Block> SKYBLOOM_FENCE_GATE = BLOCKS.registerBlock(
        "skybloom_fence_gate",
        properties -> new FenceGateBlock(WoodType.OAK, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_FENCE_GATE)
    );

    public static final DeferredBlock<Block> SKYBLOOM_PRESSURE_PLATE = BLOCKS.registerBlock(
        "skybloom_pressure_plate",
        properties -> new CrownPressurePlateBlock(BlockSetType.OAK, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PRESSURE_PLATE)
    );

    public static final DeferredBlock<Block> SKYBLOOM_TRAPDOOR = BLOCKS.registerBlock(
        "skybloom_trapdoor",
        properties -> new CrownTrapDoorBlock(BlockSetType.OAK, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_TRAPDOOR)
    );

    /**
     * The softbloom set.
     */
    public static final DeferredBlock<Block> SOFTBLOOM_BUTTON = BLOCKS.registerBlock(
        "softbloom_button",
        properties -> new CrownButtonBlock(BlockSetType.OAK, 20, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_BUTTON)
    );

    public static final DeferredBlock<Block> SOFTBLOOM_DOOR = BLOCKS.registerBlock(
        "softbloom_door",
        properties -> new CrownDoorBlock(BlockSetType.OAK, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_DOOR)
    );

    public static final DeferredBlock<Block> SOFTBLOOM_FENCE = BLOCKS.registerBlock(
        "softbloom_fence",
        FenceBlock::new,
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_FENCE)
    );

    public static final DeferredBlock<Block> SOFTBLOOM_FENCE_GATE = BLOCKS.registerBlock(
        "softbloom_fence_gate",
        properties -> new FenceGateBlock(WoodType.OAK, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_FENCE_GATE)
    );

    public static final DeferredBlock<Block> SOFTBLOOM_PRESSURE_PLATE = BLOCKS.registerBlock(
        "softbloom_pressure_plate",
        properties -> new CrownPressurePlateBlock(BlockSetType.OAK, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PRESSURE_PLATE)
    );

    public static final DeferredBlock<Block> SOFTBLOOM_TRAPDOOR = BLOCKS.registerBlock(
        "softbloom_trapdoor",
        properties -> new CrownTrapDoorBlock(BlockSetType.OAK, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_TRAPDOOR)
    );

    /**
     * Last crop: wheat copy, noOcclusion and random ticks, like the six crops before it.
     */
    public static final DeferredBlock<Block> TOVERBAL_CROP = BLOCKS.registerBlock(
        "toverbal_crop",
        CrownToverbalCropBlock::new,
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.WHEAT)
            .noOcclusion()
            .randomTicks()
    );

    /**
     * The fourth stone group.
     */
    public static final DeferredBlock<Block> WARME_STEEN = BLOCKS.registerBlock(
        "warme_steen",
        Block::new,
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.STONE)
    );

    public static final DeferredBlock<Block> WARME_STEEN_SLAB = BLOCKS.registerBlock(
        "warme_steen_slab",
        SlabBlock::new,
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.STONE_SLAB)
    );

    /**
     * Again based on vanilla stone's default state, with stone stair properties.
     */
    public static final DeferredBlock<Block> WARME_STEEN_TRAP = BLOCKS.registerBlock(
        "warme_steen_trap",
        properties -> new CrownStairBlock(Blocks.STONE.defaultBlockState(), properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.STONE_STAIRS)
    );

    /**
     * The warmrose set closes the class. A new block needs a field with a unique lowercase path,
     * and any entry that reads another handle through get() has to come after that handle.
     */
    public static final DeferredBlock<Block> WARMROSE_BUTTON = BLOCKS.registerBlock(
        "warmrose_button",
        properties -> new CrownButtonBlock(BlockSetType.OAK, 20, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_BUTTON)
    );

    public static final DeferredBlock<Block> WARMROSE_DOOR = BLOCKS.registerBlock(
        "warmrose_door",
        properties -> new CrownDoorBlock(BlockSetType.OAK, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_DOOR)
    );

    public static final DeferredBlock<Block> WARMROSE_FENCE = BLOCKS.registerBlock(
        "warmrose_fence",
        FenceBlock::new,
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_FENCE)
    );

    public static final DeferredBlock<Block> WARMROSE_FENCE_GATE = BLOCKS.registerBlock(
        "warmrose_fence_gate",
        properties -> new FenceGateBlock(WoodType.OAK, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_FENCE_GATE)
    );

    public static final DeferredBlock<Block> WARMROSE_PRESSURE_PLATE = BLOCKS.registerBlock(
        "warmrose_pressure_plate",
        properties -> new CrownPressurePlateBlock(BlockSetType.OAK, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PRESSURE_PLATE)
    );

    /**
     * Last entry: a trapdoor with oak's set type, as for every family's trapdoor.
     */
    public static final DeferredBlock<Block> WARMROSE_TRAPDOOR = BLOCKS.registerBlock(
        "warmrose_trapdoor",
        properties -> new CrownTrapDoorBlock(BlockSetType.OAK, properties),
        () -> BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_TRAPDOOR)
    );


}
