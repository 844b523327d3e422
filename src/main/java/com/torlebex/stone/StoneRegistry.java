/*
 * Builds and registers the mod's blocks, a block item for each of them, and a set of plain items,
 * all under the "torlebex" namespace, when registry events arrive. Four factory methods make the
 * blocks by copying vanilla stone, iron ore or sand properties and overriding hardness,
 * resistance, light or falling behaviour. The results go into public static fields, so other code
 * can refer to the instances. The item callback reads those block fields, so it relies on the
 * block callback having run first. Otherwise each BlockItem would wrap null.
 */
package com.torlebex.stone;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.ColorRGBA;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SandBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class StoneRegistry {
    /**
     * Block fields are null until the block registry callback runs. Each field is assigned once
     * there.
     */
    public static Block CHERRY_STEEN_LICHTROZE;
    public static Block CHERRY_STEEN_ROZE;
    public static Block CHERRY_STEEN_DONKERROZE;
    public static Block CHERRY_DIAMANTSTEEN;
    public static Block RONZE_STER_STEEN;
    public static Block CHERRY_DIAMANT_ERTS;
    public static Block CHERRY_DIAMANTENHART_ERTS;
    public static Block CHERRY_LICHT_STEEN;
    public static Block CHERRY_ZAND;

    public static Block SMOK_LICHTBLAUWSTEEN;
    public static Block SMOK_FELBLAUWSTEEN;
    public static Block SMOK_DONKERBLAUWSTEEN;
    public static Block SMOK_GLOEISTEEN;
    public static Block SMOKKRISTALERTS;
    public static Block KABOUTERERTS;
    public static Block BLAUWKLAPPER;
    public static Block SMOK_ZAND;

    public static Block LICHTGOUDSTEEN;
    public static Block FELGOUDSTEEN;
    public static Block GOUDGLOEISTEEN;
    public static Block GOLDCOITSERTS;

    /**
     * Plain item fields are null until the item registry callback assigns them.
     */
    public static Item RONZE_STER;
    public static Item CHERRY_DIAMANT;
    public static Item CHERRY_DIAMANTENHART;
    public static Item CHERRY_LICHT;
    public static Item GLOEI;
    public static Item KABOUTER;
    public static Item GOUDEN_LAMPJE;
    public static Item COIT_MUNT;
    public static Item HAMERKOP;

    private StoneRegistry() {
    }

    /**
     * Called for each registry event. Only the block and item registries match the two checks, and
     * any other event passes through without doing anything.
     */
    public static void register(RegisterEvent event) {
        if (event.getRegistryKey().equals(BuiltInRegistries.BLOCK.key())) {
            // Blocks are constructed inside the callback, so they exist only once the block
            // registry is open.
            event.register(BuiltInRegistries.BLOCK.key(), helper -> {
                // The arguments are destroy time, explosion resistance and a constant light level.
                // CHERRY_DIAMANTSTEEN is the only stone-based block that gives light, at level 15.
                CHERRY_STEEN_LICHTROZE = stone("cherry_steen_lichtroze", 1.5F, 6.0F, 0);
                CHERRY_STEEN_ROZE = stone("cherry_steen_roze", 1.5F, 6.0F, 0);
                CHERRY_STEEN_DONKERROZE = stone("cherry_steen_donkerroze", 1.5F, 6.0F, 0);
                CHERRY_DIAMANTSTEEN = stone("cherry_diamantsteen", 2.0F, 6.0F, 15);
                // Ore blocks get explosion resistance 3.0, below the 6.0 used for the stone
                // blocks.
                RONZE_STER_STEEN = ore("ronze_ster_steen", 2.0F, 3.0F, 0);
                CHERRY_DIAMANT_ERTS = ore("cherry_diamant_erts", 2.0F, 3.0F, 0);
                CHERRY_DIAMANTENHART_ERTS = ore("cherry_diamantenhart_erts", 2.0F, 3.0F, 0);
                CHERRY_LICHT_STEEN = glowStone("cherry_licht_steen");
                CHERRY_ZAND = sand("cherry_zand");

                SMOK_LICHTBLAUWSTEEN = stone("smok_lichtblauwsteen", 1.5F, 6.0F, 0);
                SMOK_FELBLAUWSTEEN = stone("smok_felblauwsteen", 1.5F, 6.0F, 0);
                SMOK_DONKERBLAUWSTEEN = stone("smok_donkerblauwsteen", 1.5F, 6.0F, 0);
                SMOK_GLOEISTEEN = glowStone("smok_gloeisteen");
                SMOKKRISTALERTS = ore("smokkristalerts", 2.0F, 3.0F, 0);
                KABOUTERERTS = ore("kaboutererts", 2.0F, 3.0F, 0);
                BLAUWKLAPPER = ore("blauwklapper", 2.0F, 3.0F, 0);
                SMOK_ZAND = sand("smok_zand");

                LICHTGOUDSTEEN = stone("torlebex_lichtgoudsteen", 1.5F, 6.0F, 0);
                FELGOUDSTEEN = stone("torlebex_felgoudsteen", 1.5F, 6.0F, 0);
                GOUDGLOEISTEEN = glowStone("torlebex_goudgloeisteen");
                GOLDCOITSERTS = ore("goldcoitserts", 2.0F, 3.0F, 0);

                // Each name here must equal the one given to the factory above. The factory writes
                // that key into the block's properties, and this call registers the block under
                // it, so a mismatch would split one block across two ids.
                registerBlock(helper, "cherry_steen_lichtroze", CHERRY_STEEN_LICHTROZE);
                registerBlock(helper, "cherry_steen_roze", CHERRY_STEEN_ROZE);
                registerBlock(helper, "cherry_steen_donkerroze", CHERRY_STEEN_DONKERROZE);
                registerBlock(helper, "cherry_diamantsteen", CHERRY_DIAMANTSTEEN);
                registerBlock(helper, "ronze_ster_steen", RONZE_STER_STEEN);
                registerBlock(helper, "cherry_diamant_erts", CHERRY_DIAMANT_ERTS);
                registerBlock(helper, "cherry_diamantenhart_erts", CHERRY_DIAMANTENHART_ERTS);
                registerBlock(helper, "cherry_licht_steen", CHERRY_LICHT_STEEN);
                registerBlock(helper, "cherry_zand", CHERRY_ZAND);
                registerBlock(helper, "smok_lichtblauwsteen", SMOK_LICHTBLAUWSTEEN);
                registerBlock(helper, "smok_felblauwsteen", SMOK_FELBLAUWSTEEN);
                registerBlock(helper, "smok_donkerblauwsteen", SMOK_DONKERBLAUWSTEEN);
                registerBlock(helper, "smok_gloeisteen", SMOK_GLOEISTEEN);
                registerBlock(helper, "smokkristalerts", SMOKKRISTALERTS);
                registerBlock(helper, "kaboutererts", KABOUTERERTS);
                registerBlock(helper, "blauwklapper", BLAUWKLAPPER);
                registerBlock(helper, "smok_zand", SMOK_ZAND);
                registerBlock(helper, "torlebex_lichtgoudsteen", LICHTGOUDSTEEN);
                registerBlock(helper, "torlebex_felgoudsteen", FELGOUDSTEEN);
                registerBlock(helper, "torlebex_goudgloeisteen", GOUDGLOEISTEEN);
                registerBlock(helper, "goldcoitserts", GOLDCOITSERTS);
            });
        }

        if (event.getRegistryKey().equals(BuiltInRegistries.ITEM.key())) {
            event.register(BuiltInRegistries.ITEM.key(), helper -> {
                // Block items reuse the block names, so each item id equals its block id.
                registerBlockItem(helper, "cherry_steen_lichtroze", CHERRY_STEEN_LICHTROZE);
                registerBlockItem(helper, "cherry_steen_roze", CHERRY_STEEN_ROZE);
                registerBlockItem(helper, "cherry_steen_donkerroze", CHERRY_STEEN_DONKERROZE);
                registerBlockItem(helper, "cherry_diamantsteen", CHERRY_DIAMANTSTEEN);
                registerBlockItem(helper, "ronze_ster_steen", RONZE_STER_STEEN);
                registerBlockItem(helper, "cherry_diamant_erts", CHERRY_DIAMANT_ERTS);
                registerBlockItem(helper, "cherry_diamantenhart_erts", CHERRY_DIAMANTENHART_ERTS);
                registerBlockItem(helper, "cherry_licht_steen", CHERRY_LICHT_STEEN);
                registerBlockItem(helper, "cherry_zand", CHERRY_ZAND);
                registerBlockItem(helper, "smok_lichtblauwsteen", SMOK_LICHTBLAUWSTEEN);
                registerBlockItem(helper, "smok_felblauwsteen", SMOK_FELBLAUWSTEEN);
                registerBlockItem(helper, "smok_donkerblauwsteen", SMOK_DONKERBLAUWSTEEN);
                registerBlockItem(helper, "smok_gloeisteen", SMOK_GLOEISTEEN);
                registerBlockItem(helper, "smokkristalerts", SMOKKRISTALERTS);
                registerBlockItem(helper, "kaboutererts", KABOUTERERTS);
                registerBlockItem(helper, "blauwklapper", BLAUWKLAPPER);
                registerBlockItem(helper, "smok_zand", SMOK_ZAND);
                registerBlockItem(helper, "torlebex_lichtgoudsteen", LICHTGOUDSTEEN);
                registerBlockItem(helper, "torlebex_felgoudsteen", FELGOUDSTEEN);
                registerBlockItem(helper, "torlebex_goudgloeisteen", GOUDGLOEISTEEN);
                registerBlockItem(helper, "goldcoitserts", GOLDCOITSERTS);

                // Plain items are created and registered in one step. They are assigned after all
                // the block items.
                RONZE_STER = item(helper, "ronze_ster");
                CHERRY_DIAMANT = item(helper, "cherry_diamant");
                CHERRY_DIAMANTENHART = item(helper, "cherry_diamantenhart");
                CHERRY_LICHT = item(helper, "cherry_licht");
                GLOEI = item(helper, "gloei");
                KABOUTER = item(helper, "kabouter");
                GOUDEN_LAMPJE = item(helper, "gouden_lampje");
                COIT_MUNT = item(helper, "coit_munt");
                HAMERKOP = item(helper, "hamerkop");
            });
        }
    }

    /**
     * Starts from a full copy of vanilla stone, then overrides hardness, resistance and light.
     * Drops require the correct tool. The light lambda ignores the block state, so the level is
     * the same in every state.
     */
    private static Block stone(String name, float destroyTime, float resistance, int light) {
        Identifier id = id(name);
        BlockBehaviour.Properties props = BlockBehaviour.Properties.ofFullCopy(Blocks.STONE)
                .destroyTime(destroyTime)
                .explosionResistance(resistance)
                .requiresCorrectToolForDrops()
                .lightLevel(state -> light)
                .setId(ResourceKey.create(Registries.BLOCK, id));
        return new Block(props);
    }

    /**
     * Same overrides as stone, but the base copied is iron ore.
     */
    private static Block ore(String name, float destroyTime, float resistance, int light) {
        Identifier id = id(name);
        BlockBehaviour.Properties props = BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_ORE)
                .destroyTime(destroyTime)
                .explosionResistance(resistance)
                .requiresCorrectToolForDrops()
                .lightLevel(state -> light)
                .setId(ResourceKey.create(Registries.BLOCK, id));
        return new Block(props);
    }

    /**
     * Keeps the hardness and resistance copied from stone. Light level 15 and emissive rendering
     * for every state make the block glow and draw at full brightness.
     */
    private static Block glowStone(String name) {
        Identifier id = id(name);
        BlockBehaviour.Properties props = BlockBehaviour.Properties.ofFullCopy(Blocks.STONE)
                .lightLevel(state -> 15)
                .emissiveRendering((state, level, pos) -> true)
                .setId(ResourceKey.create(Registries.BLOCK, id));
        return new Block(props);
    }

    /**
     * SandBlock falls like vanilla sand. The colour argument is its falling-dust colour, and both
     * sand blocks share this same value.
     */
    private static Block sand(String name) {
        Identifier id = id(name);
        BlockBehaviour.Properties props = BlockBehaviour.Properties.ofFullCopy(Blocks.SAND)
                .setId(ResourceKey.create(Registries.BLOCK, id));
        return new SandBlock(new ColorRGBA(0xF2C7DFFF), props);
    }

    private static void registerBlock(RegisterEvent.RegisterHelper<Block> helper, String name, Block block) {
        helper.register(id(name), block);
    }

    /**
     * The item's id key is put on the properties before the BlockItem constructor runs, under the
     * same id as the block.
     */
    private static void registerBlockItem(RegisterEvent.RegisterHelper<Item> helper, String name, Block block) {
        Identifier id = id(name);
        helper.register(id, new BlockItem(
                block,
                new Item.Properties().setId(ResourceKey.create(Registries.ITEM, id))
        ));
    }

    private static Item item(RegisterEvent.RegisterHelper<Item> helper, String name) {
        Identifier id = id(name);
        // Every plain item stacks to 64 and has no other properties set.
        Item item = new Item(new Item.Properties().stacksTo(64).setId(ResourceKey.create(Registries.ITEM, id)));
        helper.register(id, item);
        return item;
    }

    /**
     * Every id in this file uses the "torlebex" namespace, the same mod id given to the event
     * subscriber in SmokBuildDemo.
     */
    private static Identifier id(String name) {
        return Identifier.fromNamespaceAndPath("torlebex", name);
    }
}
