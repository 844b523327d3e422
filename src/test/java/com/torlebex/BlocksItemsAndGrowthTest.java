package com.torlebex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.torlebex.farm.CrownFarmRegistry;
import com.torlebex.stone.StoneRegistry;
import com.torlebex.tree.CherryTreeRegistry;
import com.torlebex.tree.SmokTreeRegistry;
import com.torlebex.tree.TorlebexTreeRegistry;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.neoforged.fml.loading.Console;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Jobs 1 (blocks and items), 2 (creative tabs), 3 (saplings) and 4 (crops), driven through the loader and console. */
class BlocksItemsAndGrowthTest {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private Console console;

    @BeforeEach
    void start(@TempDir Path world) {
        console = Console.start(new PrintStream(bytes, true, StandardCharsets.UTF_8), world);
    }

    private List<String> run(String... lines) {
        bytes.reset();
        for (String line : lines) {
            console.run(line);
        }
        return bytes.toString(StandardCharsets.UTF_8).lines().toList();
    }

    /** The values of the public static fields of that type the classes declare, in order. */
    private static <T> List<T> fields(Class<T> type, Class<?>... owners) {
        List<T> found = new ArrayList<>();
        for (Class<?> owner : owners) {
            for (Field field : owner.getFields()) {
                try {
                    if (Modifier.isStatic(field.getModifiers()) && type.isInstance(field.get(null))) {
                        found.add(type.cast(field.get(null)));
                    }
                } catch (IllegalAccessException e) {
                    throw new AssertionError(e);
                }
            }
        }
        return found;
    }

    @SuppressWarnings("rawtypes")
    private static long listed(List<String> output, List<? extends DeferredHolder> holders) {
        return holders.stream().filter(h -> output.contains(h.getId().toString())).count();
    }

    private static String id(DeferredHolder<?, ?> holder) {
        return holder.getId().toString();
    }

    @Test
    void startRegistersEveryBlockAndItemOfTheMod() {
        List<String> blocks = run("registry minecraft:block");
        List<String> items = run("registry minecraft:item");

        Class<?>[] trees = {CherryTreeRegistry.class, TorlebexTreeRegistry.class, SmokTreeRegistry.class};
        assertEquals(33, listed(blocks, fields(DeferredBlock.class, trees)));
        assertEquals(33, listed(items, fields(DeferredItem.class, trees)));
        assertEquals(209, listed(blocks, fields(DeferredBlock.class, ModBlocks.class)));
        assertEquals(216, listed(items, fields(DeferredItem.class, ModItems.class)));
        List<DeferredBlock> crops = fields(DeferredBlock.class, CrownFarmRegistry.class);
        assertEquals(18, listed(blocks, crops));
        // Seeds and produce, and each crop's own block item.
        assertEquals(54, listed(items, fields(DeferredItem.class, CrownFarmRegistry.class)) + listed(items, crops));

        List<String> stoneBlocks = fields(Block.class, StoneRegistry.class).stream().map(b -> BuiltInRegistries.BLOCK.getKey(b).toString()).toList();
        long stoneItems = fields(Item.class, StoneRegistry.class).stream().filter(i -> items.contains(BuiltInRegistries.ITEM.getKey(i).toString())).count();
        assertEquals(21, stoneBlocks.stream().filter(blocks::contains).count());
        assertEquals(30, stoneItems + stoneBlocks.stream().filter(items::contains).count());
    }

    @Test
    void creativeTabsListTheirItems() {
        List<String> farm = run("tab torlebex:crown_farm");
        assertEquals(54, new HashSet<>(farm).size());
        assertFalse(farm.contains("minecraft:air"));
        assertEquals(List.of(id(CrownFarmRegistry.BANANA_CROP), id(CrownFarmRegistry.BANANA_SEED), id(CrownFarmRegistry.BANANA)), farm.subList(0, 3));
        assertEquals(33, run("tab torlebex:trees_wood").size());
        assertEquals(30, run("tab torlebex:stenen").size());
        assertTrue(run("tab torlebex:dieren").containsAll(List.of("torlebex:hert_spawn_egg", "torlebex:vlinder_spawn_egg")));
        assertFalse(run("tab torlebex:spulletjes").contains(id(ModItems.CROWN_WOOD_LOG)));
        assertTrue(run("tabs").contains("torlebex:crown_farm \"CrownFarm\" icon " + id(CrownFarmRegistry.BANANA) + ", 54 items"));
    }

    @Test
    void spulletjesGetsTheWoodFamiliesAndTheCleanupTakesThemOutAgain() {
        BuildCreativeModeTabContentsEvent spulletjes = new BuildCreativeModeTabContentsEvent(TorlebexCreativeTabs.SPULLETJES.get(), TorlebexCreativeTabs.SPULLETJES.getKey());
        List.of(Items.STICK, ModItems.RIJKKIST.get(), ModItems.BANANA.get(), ModItems.KASTEEL_STEEN_SLAB.get(), ModItems.GOLD_BLOOM.get()).forEach(spulletjes::accept);
        WoodSpulletjesTabFix.buildContents(spulletjes);
        assertEquals(5 + 14 * 12, spulletjes.getParentEntries().size());
        SpulletjesCleanup.cleanSpulletjes(spulletjes);
        assertEquals(List.of(Items.STICK, ModItems.RIJKKIST.get()), spulletjes.getParentEntries().stream().map(ItemStack::getItem).toList());

        // Any other tab is left as it is.
        BuildCreativeModeTabContentsEvent other = new BuildCreativeModeTabContentsEvent(TorlebexCreativeTabs.STONES.get(), TorlebexCreativeTabs.STONES.getKey());
        other.accept(ModItems.KASTEEL_STEEN_SLAB.get());
        WoodSpulletjesTabFix.buildContents(other);
        SpulletjesCleanup.cleanSpulletjes(other);
        assertEquals(1, other.getParentEntries().size());
    }

    @Test
    void everySaplingGrowsItsTreeUnlessTheSpaceIsTaken() {
        List<DeferredBlock> saplings = fields(DeferredBlock.class, CherryTreeRegistry.class, TorlebexTreeRegistry.class, SmokTreeRegistry.class, ModBlocks.class)
                .stream().filter(b -> b.getId().getPath().endsWith("_sapling")).toList();
        assertEquals(4 + 3 + 4 + 14, saplings.size());
        for (int i = 0; i < saplings.size(); i++) {
            String sapling = id(saplings.get(i));
            int x = 10 * i;
            run("give " + sapling, "use " + x + " 63 0");
            assertEquals(List.of(x + " 64 0: " + sapling), run("block " + x + " 64 0"));
            List<String> tree = run("randomtick " + x + " 64 0", "blocks " + (x - 3) + " 64 -3 " + (x + 3) + " 74 3");
            assertTrue(tree.get(0).startsWith(x + " 64 0: " + sapling.replace("_sapling", "_log")), tree.get(0));
            assertTrue(tree.stream().anyMatch(l -> l.startsWith(sapling.replace("_sapling", "_leaves") + " ")), sapling);

            // Boxed in: a block over the sapling keeps the whole tree from growing.
            run("setblock " + x + " 64 20 " + sapling, "setblock " + x + " 66 20 minecraft:stone");
            assertEquals(List.of(x + " 64 20: " + sapling), run("randomtick " + x + " 64 20"));
            assertEquals(List.of("minecraft:air 3"), run("blocks " + x + " 65 20 " + x + " 65 22"));
        }
    }

    @Test
    void crownLeavesDecayWithoutALogOfTheirOwnNearby() {
        String leaves = id(ModBlocks.CROWN_ROYAL_LEAVES);
        run("setblock 0 70 40 " + leaves, "setblock 0 70 50 " + leaves, "setblock 4 70 50 " + id(ModBlocks.CROWN_ROYAL_LOG),
                "setblock 0 70 60 " + leaves, "setblock 4 70 60 " + id(ModBlocks.MOONVEIL_LOG));
        assertEquals(List.of("0 70 40: minecraft:air"), run("randomtick 0 70 40"));
        assertEquals(List.of("0 70 50: " + leaves), run("randomtick 0 70 50"));
        assertEquals(List.of("0 70 60: minecraft:air"), run("randomtick 0 70 60"));
    }

    @Test
    void cropsGrowFromTheirSeedsToFullAgeAndTheirFruitIsFood() {
        List<DeferredItem<?>> seeds = new ArrayList<>(List.of(ModItems.STRAWBERRY_SEEDS, ModItems.BANANA_SEEDS, ModItems.GRAPE_SEEDS,
                ModItems.GRAAN_ZADEN, ModItems.ROZE_THEE_ZADEN, ModItems.KOFFIE_BONEN, ModItems.TOVERBAL_ZADEN));
        List<DeferredItem<?>> fruit = new ArrayList<>(List.of(ModItems.STRAWBERRY, ModItems.BANANA, ModItems.GRAPES));
        for (DeferredItem<?> item : fields(DeferredItem.class, CrownFarmRegistry.class)) {
            (item.getId().getPath().matches(".*_(seed|zaad)") ? seeds : fruit).add(item);
        }
        assertEquals(7 + 18, seeds.size());
        for (int i = 0; i < seeds.size(); i++) {
            int x = 3 * i;
            run("setblock " + x + " 63 -30 minecraft:farmland", "give " + id(seeds.get(i)), "use " + x + " 63 -30");
            String crop = BuiltInRegistries.BLOCK.getKey(((net.minecraft.world.item.BlockItem) seeds.get(i).get()).getBlock()).toString();
            assertEquals(List.of(x + " 64 -30: " + crop + "[age=0]"), run("block " + x + " 64 -30"));
            assertEquals(List.of(x + " 64 -30: " + crop + "[age=7]"), run("randomtick " + x + " 64 -30 20"));
        }
        for (DeferredItem<?> item : fruit) {
            assertTrue(run("give " + id(item)).get(0).contains(", food "), id(item));
        }
    }
}
