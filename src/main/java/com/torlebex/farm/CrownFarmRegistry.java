/*
 * Registers eighteen timed crops, each as one crop block plus three items: a seed that plants it,
 * the crop's own block item and a food produce item. Each trio of fields calls crop, then seed,
 * then produce, so entries are added to the two deferred registers in declaration order. Nothing
 * enters the game until those registers are attached to the mod event bus. The crop finds its seed
 * through an id-based holder, so the seed name given to crop must match the name later given to
 * seed.
 */
package com.torlebex.farm;

import com.torlebex.CrownTimedFarmCropBlock;
import com.torlebex.Torlebex;

import net.minecraft.resources.Identifier;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.component.Consumables;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * The CrownFarm crops: for each, the crop block, its seed and its produce. Ids carry a "crown_" prefix, since ModBlocks
 * and ModItems already hold banana_crop and banana in the same namespace.
 */
public final class CrownFarmRegistry {
    /**
     * BLOCKS and ITEMS must stay declared above the crop fields, because static initializers run
     * top to bottom and crop and seed use these registers; if they were moved below, they would
     * still be null when the first field is built.
     */
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks(Torlebex.MOD_ID);
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(Torlebex.MOD_ID);

    /**
     * With eighteen crops this yields 18 blocks and 54 items; for banana the items are
     * crown_banana_seed, crown_banana_crop (added by seed) and crown_banana.
     */
    public static final DeferredBlock<CrownTimedFarmCropBlock> BANANA_CROP = crop("crown_banana_crop", "crown_banana_seed");
    public static final DeferredItem<BlockItem> BANANA_SEED = seed("crown_banana_seed", BANANA_CROP);
    public static final DeferredItem<Item> BANANA = produce("crown_banana");

    public static final DeferredBlock<CrownTimedFarmCropBlock> SITOEN_CROP = crop("crown_sitoen_crop", "crown_sitoen_seed");
    public static final DeferredItem<BlockItem> SITOEN_SEED = seed("crown_sitoen_seed", SITOEN_CROP);
    public static final DeferredItem<Item> SITOEN = produce("crown_sitoen");

    public static final DeferredBlock<CrownTimedFarmCropBlock> COITSBLAD_CROP = crop("crown_coitsblad_crop", "crown_coitsblad_seed");
    public static final DeferredItem<BlockItem> COITSBLAD_SEED = seed("crown_coitsblad_seed", COITSBLAD_CROP);
    public static final DeferredItem<Item> COITSBLAD = produce("crown_coitsblad");

    public static final DeferredBlock<CrownTimedFarmCropBlock> GOLDFRIET_CROP = crop("crown_goldfriet_crop", "crown_goldfriet_seed");
    public static final DeferredItem<BlockItem> GOLDFRIET_SEED = seed("crown_goldfriet_seed", GOLDFRIET_CROP);
    public static final DeferredItem<Item> GOLDFRIET = produce("crown_goldfriet");

    /**
     * From here on, seed ids end in _zaad instead of _seed; only the match between the two strings
     * in each trio matters, not the suffix.
     */
    public static final DeferredBlock<CrownTimedFarmCropBlock> CHERRY_BIJ_CROP = crop("crown_cherry_bij_crop", "crown_cherry_bij_zaad");
    public static final DeferredItem<BlockItem> CHERRY_BIJ_ZAAD = seed("crown_cherry_bij_zaad", CHERRY_BIJ_CROP);
    public static final DeferredItem<Item> CHERRY_BIJ = produce("crown_cherry_bij");

    public static final DeferredBlock<CrownTimedFarmCropBlock> FRANBOSSIE_CROP = crop("crown_franbossie_crop", "crown_franbossie_zaad");
    public static final DeferredItem<BlockItem> FRANBOSSIE_ZAAD = seed("crown_franbossie_zaad", FRANBOSSIE_CROP);
    public static final DeferredItem<Item> FRANBOSSIE = produce("crown_franbossie");

    public static final DeferredBlock<CrownTimedFarmCropBlock> CHERRYDRUIF_CROP = crop("crown_cherrydruif_crop", "crown_cherrydruif_zaad");
    public static final DeferredItem<BlockItem> CHERRYDRUIF_ZAAD = seed("crown_cherrydruif_zaad", CHERRYDRUIF_CROP);
    public static final DeferredItem<Item> CHERRYDRUIF = produce("crown_cherrydruif");

    public static final DeferredBlock<CrownTimedFarmCropBlock> CHERRYHART_CROP = crop("crown_cherryhart_crop", "crown_cherryhart_zaad");
    public static final DeferredItem<BlockItem> CHERRYHART_ZAAD = seed("crown_cherryhart_zaad", CHERRYHART_CROP);
    public static final DeferredItem<Item> CHERRYHART = produce("crown_cherryhart");

    public static final DeferredBlock<CrownTimedFarmCropBlock> SUIKERBES_CROP = crop("crown_suikerbes_crop", "crown_suikerbes_zaad");
    public static final DeferredItem<BlockItem> SUIKERBES_ZAAD = seed("crown_suikerbes_zaad", SUIKERBES_CROP);
    public static final DeferredItem<Item> SUIKERBES = produce("crown_suikerbes");

    public static final DeferredBlock<CrownTimedFarmCropBlock> BLOESEMCHERRY_CROP = crop("crown_bloesemcherry_crop", "crown_bloesemcherry_zaad");
    public static final DeferredItem<BlockItem> BLOESEMCHERRY_ZAAD = seed("crown_bloesemcherry_zaad", BLOESEMCHERRY_CROP);
    public static final DeferredItem<Item> BLOESEMCHERRY = produce("crown_bloesemcherry");

    public static final DeferredBlock<CrownTimedFarmCropBlock> CHERRYFRISTI_CROP = crop("crown_cherryfristi_crop", "crown_cherryfristi_zaad");
    public static final DeferredItem<BlockItem> CHERRYFRISTI_ZAAD = seed("crown_cherryfristi_zaad", CHERRYFRISTI_CROP);
    public static final DeferredItem<Item> CHERRYFRISTI = produce("crown_cherryfristi");

    public static final DeferredBlock<CrownTimedFarmCropBlock> BLAUWPEER_CROP = crop("crown_blauwpeer_crop", "crown_blauwpeer_zaad");
    public static final DeferredItem<BlockItem> BLAUWPEER_ZAAD = seed("crown_blauwpeer_zaad", BLAUWPEER_CROP);
    public static final DeferredItem<Item> BLAUWPEER = produce("crown_blauwpeer");

    public static final DeferredBlock<CrownTimedFarmCropBlock> SMOKPRUIM_CROP = crop("crown_smokpruim_crop", "crown_smokpruim_zaad");
    public static final DeferredItem<BlockItem> SMOKPRUIM_ZAAD = seed("crown_smokpruim_zaad", SMOKPRUIM_CROP);
    public static final DeferredItem<Item> SMOKPRUIM = produce("crown_smokpruim");

    public static final DeferredBlock<CrownTimedFarmCropBlock> SMOKKASTANJE_CROP = crop("crown_smokkastanje_crop", "crown_smokkastanje_zaad");
    public static final DeferredItem<BlockItem> SMOKKASTANJE_ZAAD = seed("crown_smokkastanje_zaad", SMOKKASTANJE_CROP);
    public static final DeferredItem<Item> SMOKKASTANJE = produce("crown_smokkastanje");

    public static final DeferredBlock<CrownTimedFarmCropBlock> BLAUWFRUCHT_CROP = crop("crown_blauwfrucht_crop", "crown_blauwfrucht_zaad");
    public static final DeferredItem<BlockItem> BLAUWFRUCHT_ZAAD = seed("crown_blauwfrucht_zaad", BLAUWFRUCHT_CROP);
    public static final DeferredItem<Item> BLAUWFRUCHT = produce("crown_blauwfrucht");

    public static final DeferredBlock<CrownTimedFarmCropBlock> SMOKKRISTAL_CROP = crop("crown_smokkristal_crop", "crown_smokkristal_zaad");
    public static final DeferredItem<BlockItem> SMOKKRISTAL_ZAAD = seed("crown_smokkristal_zaad", SMOKKRISTAL_CROP);
    public static final DeferredItem<Item> SMOKKRISTAL = produce("crown_smokkristal");

    public static final DeferredBlock<CrownTimedFarmCropBlock> BLAUWEGLOED_CROP = crop("crown_blauwegloed_crop", "crown_blauwegloed_zaad");
    public static final DeferredItem<BlockItem> BLAUWEGLOED_ZAAD = seed("crown_blauwegloed_zaad", BLAUWEGLOED_CROP);
    public static final DeferredItem<Item> BLAUWEGLOED = produce("crown_blauwegloed");

    public static final DeferredBlock<CrownTimedFarmCropBlock> KABOUTERGROEI_CROP = crop("crown_kaboutergroei_crop", "crown_kaboutergroei_zaad");
    public static final DeferredItem<BlockItem> KABOUTERGROEI_ZAAD = seed("crown_kaboutergroei_zaad", KABOUTERGROEI_CROP);
    public static final DeferredItem<Item> KABOUTERGROEI = produce("crown_kaboutergroei");

    /**
     * Holds only static registry entries, so it is never instantiated.
     */
    private CrownFarmRegistry() {
    }

    /**
     * A crop like the ModBlocks crops; its seed is looked up by id when asked for, as the seed is registered after it.
     */
    private static DeferredBlock<CrownTimedFarmCropBlock> crop(String name, String seedName) {
        // Makes a holder for the seed id without registering anything; it binds once the item
        // registry holds that id, and get() is left to the override below so it is not called
        // during block construction.
        DeferredItem<Item> seed = DeferredItem.createItem(Identifier.fromNamespaceAndPath(Torlebex.MOD_ID, seedName));
        // Each crop is an anonymous CrownTimedFarmCropBlock subclass whose only change is the seed
        // item; the factory receives its properties from the supplier below.
        return BLOCKS.registerBlock(name, properties -> new CrownTimedFarmCropBlock(properties) {
            @Override
            protected Item seedItem() {
                // Resolves at call time, after registration has finished; a seedName with no
                // matching seed registration would leave this holder unbound.
                return seed.get();
            }
        }, () -> BlockBehaviour.Properties.ofFullCopy(Blocks.WHEAT).noOcclusion().randomTicks());
    }

    /**
     * The seed plants the crop. The crop's own block item, under the crop's id, is registered right after it, so the
     * crop block stands for that item (the last block item of a block is its item) and not for the seed: the tab
     * shows crop, seed and produce as three different items.
     */
    private static DeferredItem<BlockItem> seed(String name, DeferredBlock<CrownTimedFarmCropBlock> crop) {
        // The seed item places the crop block, but it is registered under the seed name, not under
        // the crop's id.
        DeferredItem<BlockItem> seed = ITEMS.registerSimpleBlockItem(name, crop);
        // Registers a second BlockItem for the same block under the crop's own id, e.g.
        // crown_sitoen_crop beside crown_sitoen_seed; the method comment relies on this coming
        // after the seed.
        ITEMS.registerSimpleBlockItem(crop);
        // Only the seed holder is returned; the crop's own block item is not kept in any field.
        return seed;
    }

    /**
     * Produce is food, like ModItems.BANANA.
     */
    private static DeferredItem<Item> produce(String name) {
        // Each produce item restores 2 hunger points and, by vanilla's nutrition × modifier × 2
        // rule, 2 × 0.3 × 2 = 1.2 saturation; DEFAULT_FOOD supplies the standard eating
        // consumable.
        return ITEMS.registerSimpleItem(name,
                () -> new Item.Properties().food(new FoodProperties.Builder().nutrition(2).saturationModifier(0.3f).build(), Consumables.DEFAULT_FOOD));
    }
}
