/*
 * Declares the mod's four creative inventory tabs on one deferred creative-tab register, which
 * Torlebex attaches to the mod bus. Each tab's builder supplier runs only when the creative tab
 * registry event fires. Its icon and display lambdas run later still, when the game builds tab
 * contents, so holders from the tree, stone and farm registries are read only after those
 * registries are filled. Every listed entry goes through the private accept helper in source
 * order, and that order is the order shown in the tab.
 */
package com.torlebex;

import com.torlebex.farm.CrownFarmRegistry;
import com.torlebex.stone.StoneRegistry;
import com.torlebex.tree.CherryTreeRegistry;
import com.torlebex.tree.TorlebexTreeRegistry;
import com.torlebex.tree.SmokTreeRegistry;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class TorlebexCreativeTabs {
    /**
     * Every tab registered on this register gets the torlebex namespace, so "trees_wood" becomes
     * torlebex:trees_wood. The register does nothing until Torlebex calls
     * TABS.register(modEventBus).
     */
    public static final DeferredRegister<CreativeModeTab> TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, Torlebex.MOD_ID);

    /**
     * The title is a translation key, so its text comes from the language files, unlike the
     * literal titles of the other tabs. The icon calls get() on the cherry log holder, which only
     * succeeds once item registration has run; that is why it sits inside a supplier.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> TREES_WOOD =
            TABS.register("trees_wood", () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.torlebex.trees_wood"))
                    .icon(() -> new ItemStack(CherryTreeRegistry.CHERRY_LOG_ITEM.get()))
                    .displayItems((parameters, output) -> {
                        // Entries come in triples per tree kind: log, then leaves, then sapling.
                        // Each holder is passed as an ItemLike rather than through get(), so its
                        // item is resolved when the contents are built.
                        accept(output, CherryTreeRegistry.CHERRY_LOG_ITEM);
                        accept(output, CherryTreeRegistry.CHERRY_LEAVES_ITEM);
                        accept(output, CherryTreeRegistry.CHERRY_SAPLING_ITEM);

                        accept(output, CherryTreeRegistry.WEEPING_LOG_ITEM);
                        accept(output, CherryTreeRegistry.WEEPING_LEAVES_ITEM);
                        accept(output, CherryTreeRegistry.WEEPING_SAPLING_ITEM);

                        accept(output, CherryTreeRegistry.ANCIENT_LOG_ITEM);
                        accept(output, CherryTreeRegistry.ANCIENT_LEAVES_ITEM);
                        accept(output, CherryTreeRegistry.ANCIENT_SAPLING_ITEM);

                        accept(output, CherryTreeRegistry.CRYSTAL_LOG_ITEM);
                        accept(output, CherryTreeRegistry.CRYSTAL_LEAVES_ITEM);
                        accept(output, CherryTreeRegistry.CRYSTAL_SAPLING_ITEM);

                        // The cherry registry provides four kinds, this registry three and the
                        // Smok registry four, giving 11 kinds × 3 = 33 entries in this tab.
                        accept(output, TorlebexTreeRegistry.GOUDGLANSBOOM_LOG_ITEM);
                        accept(output, TorlebexTreeRegistry.GOUDGLANSBOOM_LEAVES_ITEM);
                        accept(output, TorlebexTreeRegistry.GOUDGLANSBOOM_SAPLING_ITEM);

                        accept(output, TorlebexTreeRegistry.KONINGSGOUDBOOM_LOG_ITEM);
                        accept(output, TorlebexTreeRegistry.KONINGSGOUDBOOM_LEAVES_ITEM);
                        accept(output, TorlebexTreeRegistry.KONINGSGOUDBOOM_SAPLING_ITEM);

                        accept(output, TorlebexTreeRegistry.GOUDENLICHTBOOM_LOG_ITEM);
                        accept(output, TorlebexTreeRegistry.GOUDENLICHTBOOM_LEAVES_ITEM);
                        accept(output, TorlebexTreeRegistry.GOUDENLICHTBOOM_SAPLING_ITEM);

                        accept(output, SmokTreeRegistry.KABOUTER_LOG_ITEM);
                        accept(output, SmokTreeRegistry.KABOUTER_LEAVES_ITEM);
                        accept(output, SmokTreeRegistry.KABOUTER_SAPLING_ITEM);

                        accept(output, SmokTreeRegistry.FLUISTER_LOG_ITEM);
                        accept(output, SmokTreeRegistry.FLUISTER_LEAVES_ITEM);
                        accept(output, SmokTreeRegistry.FLUISTER_SAPLING_ITEM);

                        accept(output, SmokTreeRegistry.BLAUWBOMMEL_LOG_ITEM);
                        accept(output, SmokTreeRegistry.BLAUWBOMMEL_LEAVES_ITEM);
                        accept(output, SmokTreeRegistry.BLAUWBOMMEL_SAPLING_ITEM);

                        accept(output, SmokTreeRegistry.KRISTAL_LOG_ITEM);
                        accept(output, SmokTreeRegistry.KRISTAL_LEAVES_ITEM);
                        accept(output, SmokTreeRegistry.KRISTAL_SAPLING_ITEM);
                    })
                    .build());

    /**
     * Registered under the id "stenen" in this mod's namespace; the same id is also registered by
     * TorlebexStoneCreativeTab, so both must not be active on the same bus.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> STONES =
            TABS.register("stenen", () -> CreativeModeTab.builder()
                    .title(Component.literal("Stenen"))
                    .icon(() -> new ItemStack(StoneRegistry.CHERRY_STEEN_LICHTROZE))
                    .displayItems((parameters, output) -> {
                        // Unlike the holders in the other tabs, these StoneRegistry fields are
                        // used as ItemLike directly, both here and in the icon, with no get().
                        // Each field must therefore already point at a registered item when the
                        // tab contents are built, which depends on StoneRegistry::register having
                        // run on the mod bus. The list holds 30 entries.
                        accept(output, StoneRegistry.CHERRY_STEEN_LICHTROZE);
                        accept(output, StoneRegistry.CHERRY_STEEN_ROZE);
                        accept(output, StoneRegistry.CHERRY_STEEN_DONKERROZE);
                        accept(output, StoneRegistry.CHERRY_DIAMANTSTEEN);
                        accept(output, StoneRegistry.RONZE_STER_STEEN);
                        accept(output, StoneRegistry.CHERRY_DIAMANT_ERTS);
                        accept(output, StoneRegistry.CHERRY_DIAMANTENHART_ERTS);
                        accept(output, StoneRegistry.CHERRY_LICHT_STEEN);
                        accept(output, StoneRegistry.CHERRY_ZAND);
                        accept(output, StoneRegistry.SMOK_LICHTBLAUWSTEEN);
                        accept(output, StoneRegistry.SMOK_FELBLAUWSTEEN);
                        accept(output, StoneRegistry.SMOK_DONKERBLAUWSTEEN);
                        accept(output, StoneRegistry.SMOK_GLOEISTEEN);
                        accept(output, StoneRegistry.SMOKKRISTALERTS);
                        accept(output, StoneRegistry.KABOUTERERTS);
                        accept(output, StoneRegistry.BLAUWKLAPPER);
                        accept(output, StoneRegistry.SMOK_ZAND);
                        accept(output, StoneRegistry.LICHTGOUDSTEEN);
                        accept(output, StoneRegistry.FELGOUDSTEEN);
                        accept(output, StoneRegistry.GOUDGLOEISTEEN);
                        accept(output, StoneRegistry.GOLDCOITSERTS);
                        accept(output, StoneRegistry.RONZE_STER);
                        accept(output, StoneRegistry.CHERRY_DIAMANT);
                        accept(output, StoneRegistry.CHERRY_DIAMANTENHART);
                        accept(output, StoneRegistry.CHERRY_LICHT);
                        accept(output, StoneRegistry.GLOEI);
                        accept(output, StoneRegistry.KABOUTER);
                        accept(output, StoneRegistry.GOUDEN_LAMPJE);
                        accept(output, StoneRegistry.COIT_MUNT);
                        accept(output, StoneRegistry.HAMERKOP);
                    })
                    .build());

    /**
     * The icon reads BANANA through get(), so like the other icons it is only evaluated after item
     * registration.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> CROWN_FARM =
            TABS.register("crown_farm", () -> CreativeModeTab.builder()
                    .title(Component.literal("CrownFarm"))
                    .icon(() -> new ItemStack(CrownFarmRegistry.BANANA.get()))
                    .displayItems((parameters, output) -> {
                        // Entries come in triples per crop: crop, seed (named SEED or ZAAD), then
                        // produce. There are 18 crops, so 18 × 3 = 54 entries. Adding a crop means
                        // adding all three lines to keep the grouping.
                        accept(output, CrownFarmRegistry.BANANA_CROP);
                        accept(output, CrownFarmRegistry.BANANA_SEED);
                        accept(output, CrownFarmRegistry.BANANA);
                        accept(output, CrownFarmRegistry.SITOEN_CROP);
                        accept(output, CrownFarmRegistry.SITOEN_SEED);
                        accept(output, CrownFarmRegistry.SITOEN);
                        accept(output, CrownFarmRegistry.COITSBLAD_CROP);
                        accept(output, CrownFarmRegistry.COITSBLAD_SEED);
                        accept(output, CrownFarmRegistry.COITSBLAD);
                        accept(output, CrownFarmRegistry.GOLDFRIET_CROP);
                        accept(output, CrownFarmRegistry.GOLDFRIET_SEED);
                        accept(output, CrownFarmRegistry.GOLDFRIET);
                        accept(output, CrownFarmRegistry.CHERRY_BIJ_CROP);
                        accept(output, CrownFarmRegistry.CHERRY_BIJ_ZAAD);
                        accept(output, CrownFarmRegistry.CHERRY_BIJ);
                        accept(output, CrownFarmRegistry.FRANBOSSIE_CROP);
                        accept(output, CrownFarmRegistry.FRANBOSSIE_ZAAD);
                        accept(output, CrownFarmRegistry.FRANBOSSIE);
                        accept(output, CrownFarmRegistry.CHERRYDRUIF_CROP);
                        accept(output, CrownFarmRegistry.CHERRYDRUIF_ZAAD);
                        accept(output, CrownFarmRegistry.CHERRYDRUIF);
                        accept(output, CrownFarmRegistry.CHERRYHART_CROP);
                        accept(output, CrownFarmRegistry.CHERRYHART_ZAAD);
                        accept(output, CrownFarmRegistry.CHERRYHART);
                        accept(output, CrownFarmRegistry.SUIKERBES_CROP);
                        accept(output, CrownFarmRegistry.SUIKERBES_ZAAD);
                        accept(output, CrownFarmRegistry.SUIKERBES);
                        accept(output, CrownFarmRegistry.BLOESEMCHERRY_CROP);
                        accept(output, CrownFarmRegistry.BLOESEMCHERRY_ZAAD);
                        accept(output, CrownFarmRegistry.BLOESEMCHERRY);
                        accept(output, CrownFarmRegistry.CHERRYFRISTI_CROP);
                        accept(output, CrownFarmRegistry.CHERRYFRISTI_ZAAD);
                        accept(output, CrownFarmRegistry.CHERRYFRISTI);
                        accept(output, CrownFarmRegistry.BLAUWPEER_CROP);
                        accept(output, CrownFarmRegistry.BLAUWPEER_ZAAD);
                        accept(output, CrownFarmRegistry.BLAUWPEER);
                        accept(output, CrownFarmRegistry.SMOKPRUIM_CROP);
                        accept(output, CrownFarmRegistry.SMOKPRUIM_ZAAD);
                        accept(output, CrownFarmRegistry.SMOKPRUIM);
                        accept(output, CrownFarmRegistry.SMOKKASTANJE_CROP);
                        accept(output, CrownFarmRegistry.SMOKKASTANJE_ZAAD);
                        accept(output, CrownFarmRegistry.SMOKKASTANJE);
                        accept(output, CrownFarmRegistry.BLAUWFRUCHT_CROP);
                        accept(output, CrownFarmRegistry.BLAUWFRUCHT_ZAAD);
                        accept(output, CrownFarmRegistry.BLAUWFRUCHT);
                        accept(output, CrownFarmRegistry.SMOKKRISTAL_CROP);
                        accept(output, CrownFarmRegistry.SMOKKRISTAL_ZAAD);
                        accept(output, CrownFarmRegistry.SMOKKRISTAL);
                        accept(output, CrownFarmRegistry.BLAUWEGLOED_CROP);
                        accept(output, CrownFarmRegistry.BLAUWEGLOED_ZAAD);
                        accept(output, CrownFarmRegistry.BLAUWEGLOED);
                        accept(output, CrownFarmRegistry.KABOUTERGROEI_CROP);
                        accept(output, CrownFarmRegistry.KABOUTERGROEI_ZAAD);
                        accept(output, CrownFarmRegistry.KABOUTERGROEI);
                    })
                    .build());

    /**
     * Has no items of its own: WoodSpulletjesTabFix, SpulletjesCleanup and the equipment, tool and hammer handlers
     * fill it as it is built, finding it by this holder or by its key torlebex:spulletjes.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> SPULLETJES =
            TABS.register("spulletjes", () -> CreativeModeTab.builder()
                    .title(Component.literal("Spulletjes"))
                    .icon(() -> new ItemStack(ModItems.RIJKKIST.get()))
                    .build());

    /**
     * Every entry in the three filled tabs funnels through this helper, so any change to how
     * entries are added only needs to be made here. Output.accept adds one default stack of the
     * item with the default tab visibility.
     */
    private static void accept(CreativeModeTab.Output output, ItemLike item) {
        output.accept(item);
    }

    /**
     * Only static holders live here, so the class is never instantiated.
     */
    private TorlebexCreativeTabs() {
    }
}
