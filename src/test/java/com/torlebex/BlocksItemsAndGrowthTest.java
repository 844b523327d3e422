/*
 * Drives registered content through the console harness of ConsoleTestBase: run sends commands,
 * and lines sends them too but returns the output lines that the asserts compare as text. The
 * tests cover tab contents, the wood-family fill of Spulletjes and its cleanup, sapling growth and
 * blocking, Crown leaf decay, and crops grown from seed. Saplings and farm items are found by
 * reflection over the registry classes, so new entries are tested without editing a list, and the
 * exact counts then have to be raised to match.
 */
package com.torlebex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.torlebex.farm.CrownFarmRegistry;
import com.torlebex.tree.CherryTreeRegistry;
import com.torlebex.tree.SmokTreeRegistry;
import com.torlebex.tree.TorlebexTreeRegistry;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import org.junit.jupiter.api.Test;

/** Jobs 2 (creative tabs), 3 (saplings) and 4 (crops), driven through the loader and console. */
class BlocksItemsAndGrowthTest extends ConsoleTestBase {
    /** The values of the public static fields of that type the classes declare, in order. */
    private static <T> List<T> fields(Class<T> type, Class<?>... owners) {
        List<T> found = new ArrayList<>();
        for (Class<?> owner : owners) {
            // getFields returns only public fields, so anything held privately is never counted.
            for (Field field : owner.getFields()) {
                try {
                    // The static check comes first, so get(null) is never called on an instance
                    // field; a null value fails isInstance and is skipped.
                    if (Modifier.isStatic(field.getModifiers()) && type.isInstance(field.get(null))) {
                        found.add(type.cast(field.get(null)));
                    }
                } catch (IllegalAccessException e) {
                    // Turns the checked exception into a test failure.
                    throw new AssertionError(e);
                }
            }
        }
        return found;
    }

    private static String id(DeferredHolder<?, ?> holder) {
        return holder.getId().toString();
    }

    @Test
    void creativeTabsListTheirItems() {
        assertEquals(List.of("torlebex:trees_wood \"itemGroup.torlebex.trees_wood\" icon torlebex:cherry_log, 33 items",
                "torlebex:stenen \"Stenen\" icon torlebex:cherry_steen_lichtroze, 30 items",
                "torlebex:crown_farm \"CrownFarm\" icon torlebex:crown_banana, 54 items",
                "torlebex:spulletjes \"Spulletjes\" icon torlebex:rijkkist, 23 items",
                "torlebex:dieren \"itemGroup.torlebex.dieren\" icon torlebex:hert_spawn_egg, 8 items"), lines("tabs"));
        List<String> farm = lines("tab torlebex:crown_farm");
        // The crown_farm summary reports 54 items, so a set of 54 proves there are no repeats.
        assertEquals(54, new HashSet<>(farm).size());
        assertFalse(farm.contains("minecraft:air"));
        assertTrue(lines("tab torlebex:spulletjes").containsAll(List.of("torlebex:pink_handcuff_key", "torlebex:heart_diamond_hoe",
                "torlebex:smok_sword", "torlebex:smok_sloop_hamer")));
        assertTrue(lines("tab torlebex:dieren").contains("torlebex:poolvos_spawn_egg"));
    }

    @Test
    void spulletjesGetsTheWoodFamiliesAndTheCleanupTakesThemOutAgain() {
        BuildCreativeModeTabContentsEvent spulletjes = new BuildCreativeModeTabContentsEvent(TorlebexCreativeTabs.SPULLETJES.get(), TorlebexCreativeTabs.SPULLETJES.getKey());
        List.of(Items.STICK, ModItems.RIJKKIST.get(), ModItems.BANANA.get(), ModItems.KASTEEL_STEEN_SLAB.get(), ModItems.GOLD_BLOOM.get()).forEach(spulletjes::accept);
        WoodSpulletjesTabFix.buildContents(spulletjes);
        // The 5 stacks accepted above plus 14 × 12 = 168 added by the fix, 173 entries in all.
        assertEquals(5 + 14 * 12, spulletjes.getParentEntries().size());
        SpulletjesCleanup.cleanSpulletjes(spulletjes);
        // Cleanup keeps only the stick and the rijkkist; the banana, slab and gold bloom go along
        // with all 168 added stacks.
        assertEquals(List.of(Items.STICK, ModItems.RIJKKIST.get()), spulletjes.getParentEntries().stream().map(ItemStack::getItem).toList());

        // Any other tab is left as it is.
        BuildCreativeModeTabContentsEvent other = new BuildCreativeModeTabContentsEvent(TorlebexCreativeTabs.STONES.get(), TorlebexCreativeTabs.STONES.getKey());
        other.accept(ModItems.KASTEEL_STEEN_SLAB.get());
        WoodSpulletjesTabFix.buildContents(other);
        SpulletjesCleanup.cleanSpulletjes(other);
        // The stones tab still holds just its one slab, so the two hooks change only Spulletjes.
        assertEquals(1, other.getParentEntries().size());
    }

    @Test
    void everySaplingGrowsItsTreeUnlessTheSpaceIsTaken() {
        List<DeferredBlock> saplings = fields(DeferredBlock.class, CherryTreeRegistry.class, TorlebexTreeRegistry.class, SmokTreeRegistry.class, ModBlocks.class)
                .stream().filter(b -> b.getId().getPath().endsWith("_sapling")).toList();
        // 4 + 3 + 4 + 14 = 25 saplings across the four holder classes.
        assertEquals(4 + 3 + 4 + 14, saplings.size());
        for (int i = 0; i < saplings.size(); i++) {
            String sapling = id(saplings.get(i));
            // Ten blocks between saplings keeps each scan box (x ± 3) clear of the neighbouring
            // tree.
            int x = 10 * i;
            // Using the sapling on the block at y 63 plants it on top, at y 64.
            run("give " + sapling, "use " + x + " 63 0");
            assertEquals(List.of(x + " 64 0: " + sapling), lines("block " + x + " 64 0"));
            // The first line comes from randomtick and must show a log where the sapling stood;
            // the log and leaves ids are the sapling id with its suffix swapped.
            List<String> tree = lines("randomtick " + x + " 64 0", "blocks " + (x - 3) + " 64 -3 " + (x + 3) + " 74 3");
            assertTrue(tree.get(0).startsWith(x + " 64 0: " + sapling.replace("_sapling", "_log")), tree.get(0));
            assertTrue(tree.stream().anyMatch(l -> l.startsWith(sapling.replace("_sapling", "_leaves") + " ")), sapling);

            // Boxed in: a block over the sapling keeps the whole tree from growing.
            run("setblock " + x + " 64 20 " + sapling, "setblock " + x + " 66 20 minecraft:stone");
            assertEquals(List.of(x + " 64 20: " + sapling), lines("randomtick " + x + " 64 20"));
            // y 65 from z 20 to 22 is all air (3 cells), so neither trunk nor leaves were set.
            assertEquals(List.of("minecraft:air 3"), lines("blocks " + x + " 65 20 " + x + " 65 22"));
        }
    }

    @Test
    void crownLeavesDecayWithoutALogOfTheirOwnNearby() {
        String leaves = id(ModBlocks.CROWN_ROYAL_LEAVES);
        // Three cases: at z 40 no log; at z 50 its own log 4 blocks off, inside the reach of 6; at
        // z 60 a log 4 off, but of another kind.
        run("setblock 0 70 40 " + leaves, "setblock 0 70 50 " + leaves, "setblock 4 70 50 " + id(ModBlocks.CROWN_ROYAL_LOG),
                "setblock 0 70 60 " + leaves, "setblock 4 70 60 " + id(ModBlocks.MOONVEIL_LOG));
        assertEquals(List.of("0 70 40: minecraft:air"), lines("randomtick 0 70 40"));
        assertEquals(List.of("0 70 50: " + leaves), lines("randomtick 0 70 50"));
        // A log of another kind does not hold the leaves, so they decay as if none were there.
        assertEquals(List.of("0 70 60: minecraft:air"), lines("randomtick 0 70 60"));
    }

    @Test
    void cropsGrowFromTheirSeedsToFullAgeAndTheirFruitIsFood() {
        List<DeferredItem<?>> seeds = new ArrayList<>(List.of(ModItems.STRAWBERRY_SEEDS, ModItems.BANANA_SEEDS, ModItems.GRAPE_SEEDS,
                ModItems.GRAAN_ZADEN, ModItems.ROZE_THEE_ZADEN, ModItems.KOFFIE_BONEN, ModItems.TOVERBAL_ZADEN));
        List<DeferredItem<?>> fruit = new ArrayList<>(List.of(ModItems.STRAWBERRY, ModItems.BANANA, ModItems.GRAPES));
        for (DeferredItem<?> item : fields(DeferredItem.class, CrownFarmRegistry.class)) {
            (item.getId().getPath().matches(".*_(seed|zaad)") ? seeds : fruit).add(item);
        }
        // 7 named seeds plus 18 found in the farm registry, 25 in all.
        assertEquals(7 + 18, seeds.size());
        for (int i = 0; i < seeds.size(); i++) {
            int x = 3 * i;
            run("setblock " + x + " 63 -30 minecraft:farmland", "give " + id(seeds.get(i)), "use " + x + " 63 -30");
            // The crop block is read off the seed's BlockItem, so every seed here has to be a
            // BlockItem or the cast fails.
            String crop = BuiltInRegistries.BLOCK.getKey(((net.minecraft.world.item.BlockItem) seeds.get(i).get()).getBlock()).toString();
            assertEquals(List.of(x + " 64 -30: " + crop + "[age=0]"), lines("block " + x + " 64 -30"));
            // After the trailing 20, the crop has to read exactly age=7, the top of its 0 to 7
            // range.
            assertEquals(List.of(x + " 64 -30: " + crop + "[age=7]"), lines("randomtick " + x + " 64 -30 20"));
        }
        for (DeferredItem<?> item : fruit) {
            // Each fruit's give output has to mention food in its first line; the fruit id labels
            // any failure.
            assertTrue(lines("give " + id(item)).get(0).contains(", food "), id(item));
        }
    }
}
