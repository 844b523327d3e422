/*
 * Declares the mod's item registry and queues one deferred item per field: most wrap a ModBlocks
 * block as a plain BlockItem, eight are plain items with default properties, four pair a standing
 * torch block with its wall block in one item, and three carry food values. Loading the class runs
 * the field initializers in source order, and each one only queues a factory on ITEMS. Nothing is
 * built until the item registry event, when each factory runs and resolves the block holders it
 * was handed. Block items therefore need their blocks registered first, which the registry event
 * order gives because blocks register before items.
 */
package com.torlebex;

import net.minecraft.core.Direction;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.StandingAndWallBlockItem;
import net.minecraft.world.item.component.Consumables;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Only static state lives here. ITEMS has to stay declared above every field that calls it,
 * because Java rejects a static initializer that reads a later field by its simple name. New
 * entries must be declared before the registry event, since a DeferredRegister refuses
 * registrations once that event has fired, so adding items lazily at runtime fails.
 */
public final class ModItems
{
	/**
	 * Every item below is registered under the "torlebex" namespace, so this string must match
	 * the mod id used elsewhere. Registration is deferred: each field holds a handle that resolves
	 * only after the register event has fired, and calling get() before then fails. Registering
	 * two entries under the same name is rejected.
	 */
	public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("torlebex");

	// Rijkkist block item
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> RIJKKIST = ITEMS.registerSimpleBlockItem(ModBlocks.RIJKKIST);

	// Crown Wood block items
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> CROWN_WOOD_LOG = ITEMS.registerSimpleBlockItem(ModBlocks.CROWN_WOOD_LOG);
	/**
	 * Given only a block holder, registerSimpleBlockItem takes the item's registry name from that
	 * block's id, so block and item share a path. Renaming this Java field changes nothing in
	 * saves, but renaming the block in ModBlocks renames this item as well, and stacks stored
	 * under the old id no longer resolve.
	 */
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> CROWN_WOOD_LEAVES = ITEMS.registerSimpleBlockItem(ModBlocks.CROWN_WOOD_LEAVES);
	/**
	 * Built with default Item.Properties, so it stacks to 64 and adds no components beyond the
	 * defaults. Growing belongs to the block; this item only places the block's placement state.
	 */
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> CROWN_WOOD_SAPLING = ITEMS.registerSimpleBlockItem(ModBlocks.CROWN_WOOD_SAPLING);
	/**
	 * Registering the BlockItem records it in the block-to-item map that the block's asItem()
	 * reads. Without that entry, pick-block and any code asking the block for its item would get
	 * air instead.
	 */
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> CROWN_WOOD_PLANKS = ITEMS.registerSimpleBlockItem(ModBlocks.CROWN_WOOD_PLANKS);
	/**
	 * On use the item asks the block for a placement state from the clicked face and the player's
	 * facing. If the block returns null, or the state cannot survive at that spot, nothing is
	 * placed and the stack keeps its count.
	 */
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> CROWN_WOOD_STAIRS = ITEMS.registerSimpleBlockItem(ModBlocks.CROWN_WOOD_STAIRS);
	/**
	 * A successful placement takes one from the stack unless the player has infinite materials, as
	 * in creative mode, so a creative player can keep placing from a stack of one.
	 */
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> CROWN_WOOD_SLAB = ITEMS.registerSimpleBlockItem(ModBlocks.CROWN_WOOD_SLAB);

	// Crown Royal block items
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> CROWN_ROYAL_LOG = ITEMS.registerSimpleBlockItem(ModBlocks.CROWN_ROYAL_LOG);
	/**
	 * Each group must point at six distinct blocks, because two simple block items built from the
	 * same block would derive the same name and clash at registration.
	 */
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> CROWN_ROYAL_LEAVES = ITEMS.registerSimpleBlockItem(ModBlocks.CROWN_ROYAL_LEAVES);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> CROWN_ROYAL_SAPLING = ITEMS.registerSimpleBlockItem(ModBlocks.CROWN_ROYAL_SAPLING);
	/**
	 * ModBlocks is read only for its holder here; the block itself is looked up when this item's
	 * factory runs in the registry event. That is why a static initializer can reference blocks
	 * that do not exist yet.
	 */
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> CROWN_ROYAL_PLANKS = ITEMS.registerSimpleBlockItem(ModBlocks.CROWN_ROYAL_PLANKS);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> CROWN_ROYAL_STAIRS = ITEMS.registerSimpleBlockItem(ModBlocks.CROWN_ROYAL_STAIRS);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> CROWN_ROYAL_SLAB = ITEMS.registerSimpleBlockItem(ModBlocks.CROWN_ROYAL_SLAB);

	// Goldleaf block items
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> GOLDLEAF_LOG = ITEMS.registerSimpleBlockItem(ModBlocks.GOLDLEAF_LOG);
	/**
	 * The field's type is DeferredItem<BlockItem>, so get() yields a BlockItem without a cast. The
	 * handle is itself an ItemLike, usable wherever a stack or recipe input takes one, under the
	 * same timing rule as get().
	 */
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> GOLDLEAF_LEAVES = ITEMS.registerSimpleBlockItem(ModBlocks.GOLDLEAF_LEAVES);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> GOLDLEAF_SAPLING = ITEMS.registerSimpleBlockItem(ModBlocks.GOLDLEAF_SAPLING);
	/**
	 * Each handle is public and static so other classes can refer to it. The handle object exists
	 * from class load, even though the item it points to does not exist until registration.
	 */
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> GOLDLEAF_PLANKS = ITEMS.registerSimpleBlockItem(ModBlocks.GOLDLEAF_PLANKS);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> GOLDLEAF_STAIRS = ITEMS.registerSimpleBlockItem(ModBlocks.GOLDLEAF_STAIRS);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> GOLDLEAF_SLAB = ITEMS.registerSimpleBlockItem(ModBlocks.GOLDLEAF_SLAB);

	// Softbloom block items
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> SOFTBLOOM_LOG = ITEMS.registerSimpleBlockItem(ModBlocks.SOFTBLOOM_LOG);
	/**
	 * No initializer in this class reads another item handle, so each entry depends only on ITEMS
	 * and its own block, not on where it sits relative to the others.
	 */
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> SOFTBLOOM_LEAVES = ITEMS.registerSimpleBlockItem(ModBlocks.SOFTBLOOM_LEAVES);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> SOFTBLOOM_SAPLING = ITEMS.registerSimpleBlockItem(ModBlocks.SOFTBLOOM_SAPLING);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> SOFTBLOOM_PLANKS = ITEMS.registerSimpleBlockItem(ModBlocks.SOFTBLOOM_PLANKS);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> SOFTBLOOM_STAIRS = ITEMS.registerSimpleBlockItem(ModBlocks.SOFTBLOOM_STAIRS);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> SOFTBLOOM_SLAB = ITEMS.registerSimpleBlockItem(ModBlocks.SOFTBLOOM_SLAB);

	// Warmrose block items
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> WARMROSE_LOG = ITEMS.registerSimpleBlockItem(ModBlocks.WARMROSE_LOG);
	/**
	 * Adding a wood type takes a six-line group here plus a six-line wood-set group further down,
	 * each naming blocks that already exist in ModBlocks. Naming a missing field fails at compile
	 * time, not at runtime.
	 */
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> WARMROSE_LEAVES = ITEMS.registerSimpleBlockItem(ModBlocks.WARMROSE_LEAVES);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> WARMROSE_SAPLING = ITEMS.registerSimpleBlockItem(ModBlocks.WARMROSE_SAPLING);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> WARMROSE_PLANKS = ITEMS.registerSimpleBlockItem(ModBlocks.WARMROSE_PLANKS);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> WARMROSE_STAIRS = ITEMS.registerSimpleBlockItem(ModBlocks.WARMROSE_STAIRS);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> WARMROSE_SLAB = ITEMS.registerSimpleBlockItem(ModBlocks.WARMROSE_SLAB);

	// Mystveil block items
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> MYSTVEIL_LOG = ITEMS.registerSimpleBlockItem(ModBlocks.MYSTVEIL_LOG);
	/**
	 * The client and data files find this item by its registry id, so models, loot entries and
	 * recipes must use the block-derived name, not the Java field name.
	 */
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> MYSTVEIL_LEAVES = ITEMS.registerSimpleBlockItem(ModBlocks.MYSTVEIL_LEAVES);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> MYSTVEIL_SAPLING = ITEMS.registerSimpleBlockItem(ModBlocks.MYSTVEIL_SAPLING);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> MYSTVEIL_PLANKS = ITEMS.registerSimpleBlockItem(ModBlocks.MYSTVEIL_PLANKS);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> MYSTVEIL_STAIRS = ITEMS.registerSimpleBlockItem(ModBlocks.MYSTVEIL_STAIRS);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> MYSTVEIL_SLAB = ITEMS.registerSimpleBlockItem(ModBlocks.MYSTVEIL_SLAB);

	// Hearthblue block items
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> HEARTHBLUE_LOG = ITEMS.registerSimpleBlockItem(ModBlocks.HEARTHBLUE_LOG);
	/**
	 * Each group registers exactly six items, one per block, with no per-item properties. An item
	 * that needs a custom class or custom properties has to move to ITEMS.register with its own
	 * factory, as the torches below do.
	 */
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> HEARTHBLUE_LEAVES = ITEMS.registerSimpleBlockItem(ModBlocks.HEARTHBLUE_LEAVES);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> HEARTHBLUE_SAPLING = ITEMS.registerSimpleBlockItem(ModBlocks.HEARTHBLUE_SAPLING);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> HEARTHBLUE_PLANKS = ITEMS.registerSimpleBlockItem(ModBlocks.HEARTHBLUE_PLANKS);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> HEARTHBLUE_STAIRS = ITEMS.registerSimpleBlockItem(ModBlocks.HEARTHBLUE_STAIRS);
	/**
	 * The field name and the derived id can drift apart without any error, because nothing here
	 * compares them. Check the block's id in ModBlocks when looking up this item's assets.
	 */
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> HEARTHBLUE_SLAB = ITEMS.registerSimpleBlockItem(ModBlocks.HEARTHBLUE_SLAB);

	// Skybloom block items
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> SKYBLOOM_LOG = ITEMS.registerSimpleBlockItem(ModBlocks.SKYBLOOM_LOG);
	/**
	 * Like every block item here, this one is created once, inside the registry event. After that,
	 * get() returns that same instance on every call.
	 */
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> SKYBLOOM_LEAVES = ITEMS.registerSimpleBlockItem(ModBlocks.SKYBLOOM_LEAVES);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> SKYBLOOM_SAPLING = ITEMS.registerSimpleBlockItem(ModBlocks.SKYBLOOM_SAPLING);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> SKYBLOOM_PLANKS = ITEMS.registerSimpleBlockItem(ModBlocks.SKYBLOOM_PLANKS);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> SKYBLOOM_STAIRS = ITEMS.registerSimpleBlockItem(ModBlocks.SKYBLOOM_STAIRS);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> SKYBLOOM_SLAB = ITEMS.registerSimpleBlockItem(ModBlocks.SKYBLOOM_SLAB);

	// Emberbloom block items
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> EMBERBLOOM_LOG = ITEMS.registerSimpleBlockItem(ModBlocks.EMBERBLOOM_LOG);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> EMBERBLOOM_LEAVES = ITEMS.registerSimpleBlockItem(ModBlocks.EMBERBLOOM_LEAVES);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> EMBERBLOOM_SAPLING = ITEMS.registerSimpleBlockItem(ModBlocks.EMBERBLOOM_SAPLING);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> EMBERBLOOM_PLANKS = ITEMS.registerSimpleBlockItem(ModBlocks.EMBERBLOOM_PLANKS);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> EMBERBLOOM_STAIRS = ITEMS.registerSimpleBlockItem(ModBlocks.EMBERBLOOM_STAIRS);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> EMBERBLOOM_SLAB = ITEMS.registerSimpleBlockItem(ModBlocks.EMBERBLOOM_SLAB);

	// Rubyflame block items
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> RUBYFLAME_LOG = ITEMS.registerSimpleBlockItem(ModBlocks.RUBYFLAME_LOG);
	/**
	 * Only the ModBlocks field differs between groups. A typo pointing at another wood's block
	 * would register under that wood's name and clash with its real entry.
	 */
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> RUBYFLAME_LEAVES = ITEMS.registerSimpleBlockItem(ModBlocks.RUBYFLAME_LEAVES);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> RUBYFLAME_SAPLING = ITEMS.registerSimpleBlockItem(ModBlocks.RUBYFLAME_SAPLING);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> RUBYFLAME_PLANKS = ITEMS.registerSimpleBlockItem(ModBlocks.RUBYFLAME_PLANKS);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> RUBYFLAME_STAIRS = ITEMS.registerSimpleBlockItem(ModBlocks.RUBYFLAME_STAIRS);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> RUBYFLAME_SLAB = ITEMS.registerSimpleBlockItem(ModBlocks.RUBYFLAME_SLAB);

	// Moonveil block items
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> MOONVEIL_LOG = ITEMS.registerSimpleBlockItem(ModBlocks.MOONVEIL_LOG);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> MOONVEIL_LEAVES = ITEMS.registerSimpleBlockItem(ModBlocks.MOONVEIL_LEAVES);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> MOONVEIL_SAPLING = ITEMS.registerSimpleBlockItem(ModBlocks.MOONVEIL_SAPLING);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> MOONVEIL_PLANKS = ITEMS.registerSimpleBlockItem(ModBlocks.MOONVEIL_PLANKS);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> MOONVEIL_STAIRS = ITEMS.registerSimpleBlockItem(ModBlocks.MOONVEIL_STAIRS);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> MOONVEIL_SLAB = ITEMS.registerSimpleBlockItem(ModBlocks.MOONVEIL_SLAB);

	// Oldcastle Dark block items
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> OLDCASTLE_DARK_LOG = ITEMS.registerSimpleBlockItem(ModBlocks.OLDCASTLE_DARK_LOG);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> OLDCASTLE_DARK_LEAVES = ITEMS.registerSimpleBlockItem(ModBlocks.OLDCASTLE_DARK_LEAVES);
	/**
	 * The Oldcastle groups use the same six-entry layout as the tree woods above, and each item's
	 * id again comes from its block.
	 */
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> OLDCASTLE_DARK_SAPLING = ITEMS.registerSimpleBlockItem(ModBlocks.OLDCASTLE_DARK_SAPLING);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> OLDCASTLE_DARK_PLANKS = ITEMS.registerSimpleBlockItem(ModBlocks.OLDCASTLE_DARK_PLANKS);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> OLDCASTLE_DARK_STAIRS = ITEMS.registerSimpleBlockItem(ModBlocks.OLDCASTLE_DARK_STAIRS);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> OLDCASTLE_DARK_SLAB = ITEMS.registerSimpleBlockItem(ModBlocks.OLDCASTLE_DARK_SLAB);

	// Oldcastle Light block items
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> OLDCASTLE_LIGHT_LOG = ITEMS.registerSimpleBlockItem(ModBlocks.OLDCASTLE_LIGHT_LOG);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> OLDCASTLE_LIGHT_LEAVES = ITEMS.registerSimpleBlockItem(ModBlocks.OLDCASTLE_LIGHT_LEAVES);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> OLDCASTLE_LIGHT_SAPLING = ITEMS.registerSimpleBlockItem(ModBlocks.OLDCASTLE_LIGHT_SAPLING);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> OLDCASTLE_LIGHT_PLANKS = ITEMS.registerSimpleBlockItem(ModBlocks.OLDCASTLE_LIGHT_PLANKS);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> OLDCASTLE_LIGHT_STAIRS = ITEMS.registerSimpleBlockItem(ModBlocks.OLDCASTLE_LIGHT_STAIRS);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> OLDCASTLE_LIGHT_SLAB = ITEMS.registerSimpleBlockItem(ModBlocks.OLDCASTLE_LIGHT_SLAB);

	// Oldcastle Magic block items
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> OLDCASTLE_MAGIC_LOG = ITEMS.registerSimpleBlockItem(ModBlocks.OLDCASTLE_MAGIC_LOG);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> OLDCASTLE_MAGIC_LEAVES = ITEMS.registerSimpleBlockItem(ModBlocks.OLDCASTLE_MAGIC_LEAVES);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> OLDCASTLE_MAGIC_SAPLING = ITEMS.registerSimpleBlockItem(ModBlocks.OLDCASTLE_MAGIC_SAPLING);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> OLDCASTLE_MAGIC_PLANKS = ITEMS.registerSimpleBlockItem(ModBlocks.OLDCASTLE_MAGIC_PLANKS);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> OLDCASTLE_MAGIC_STAIRS = ITEMS.registerSimpleBlockItem(ModBlocks.OLDCASTLE_MAGIC_STAIRS);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> OLDCASTLE_MAGIC_SLAB = ITEMS.registerSimpleBlockItem(ModBlocks.OLDCASTLE_MAGIC_SLAB);

	// Robijnsteen Erts block item
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> ROBIJNSTEEN_ERTS = ITEMS.registerSimpleBlockItem(ModBlocks.ROBIJNSTEEN_ERTS);

	// Robijnsteen item (just the item, no block)
	public static final net.neoforged.neoforge.registries.DeferredItem<Item> ROBIJNSTEEN = ITEMS.registerSimpleItem("robijnsteen");

	// Cointsgoud item
	public static final net.neoforged.neoforge.registries.DeferredItem<Item> COINTSGOUD = ITEMS.registerSimpleItem("cointsgoud");

	// Roze Hart Diamant item
	public static final net.neoforged.neoforge.registries.DeferredItem<Item> ROZE_HART_DIAMANT = ITEMS.registerSimpleItem("roze_hart_diamant");

	// Blauwehelder item
	public static final net.neoforged.neoforge.registries.DeferredItem<Item> BLAUWEHELDER = ITEMS.registerSimpleItem("blauwehelder");

	// Decorative stone block items
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> DONKERE_STEEN = ITEMS.registerSimpleBlockItem(ModBlocks.DONKERE_STEEN);
	/**
	 * Each stone block is paired with a plain BlockItem. The item has no behaviour of its own
	 * beyond placing its block, so shape, hardness and drops come from ModBlocks and data.
	 */
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> DONKERE_STEEN_TRAP = ITEMS.registerSimpleBlockItem(ModBlocks.DONKERE_STEEN_TRAP);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> DONKERE_STEEN_SLAB = ITEMS.registerSimpleBlockItem(ModBlocks.DONKERE_STEEN_SLAB);
	/**
	 * Each stone has three entries, one per block, and each needs its own block. Removing a block
	 * from ModBlocks means removing its line here too, or compilation fails.
	 */
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> KASTEEL_STEEN = ITEMS.registerSimpleBlockItem(ModBlocks.KASTEEL_STEEN);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> KASTEEL_STEEN_TRAP = ITEMS.registerSimpleBlockItem(ModBlocks.KASTEEL_STEEN_TRAP);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> KASTEEL_STEEN_SLAB = ITEMS.registerSimpleBlockItem(ModBlocks.KASTEEL_STEEN_SLAB);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> LICHTE_STEEN = ITEMS.registerSimpleBlockItem(ModBlocks.LICHTE_STEEN);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> LICHTE_STEEN_TRAP = ITEMS.registerSimpleBlockItem(ModBlocks.LICHTE_STEEN_TRAP);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> LICHTE_STEEN_SLAB = ITEMS.registerSimpleBlockItem(ModBlocks.LICHTE_STEEN_SLAB);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> WARME_STEEN = ITEMS.registerSimpleBlockItem(ModBlocks.WARME_STEEN);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> WARME_STEEN_TRAP = ITEMS.registerSimpleBlockItem(ModBlocks.WARME_STEEN_TRAP);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> WARME_STEEN_SLAB = ITEMS.registerSimpleBlockItem(ModBlocks.WARME_STEEN_SLAB);

	// Ore, sand and other block items
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> COINTSGOUD_ERTS = ITEMS.registerSimpleBlockItem(ModBlocks.COINTSGOUD_ERTS);
	/**
	 * Ore blocks also get items so they can be held and placed. Whether mining one yields this
	 * block item or a separate item is decided by the block's loot table, not by this
	 * registration.
	 */
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> ROZE_HART_DIAMANT_ERTS = ITEMS.registerSimpleBlockItem(ModBlocks.ROZE_HART_DIAMANT_ERTS);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> BLAUWEHELDER_ERTS = ITEMS.registerSimpleBlockItem(ModBlocks.BLAUWEHELDER_ERTS);
	/**
	 * Sand-like blocks get the same plain BlockItem. Any falling or spreading behaviour lives in
	 * the block, because the item only places it.
	 */
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> ROZE_ZAND = ITEMS.registerSimpleBlockItem(ModBlocks.ROZE_ZAND);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> BLAUWE_ZAND = ITEMS.registerSimpleBlockItem(ModBlocks.BLAUWE_ZAND);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> ROZE_BLAUWE_ZAND = ITEMS.registerSimpleBlockItem(ModBlocks.ROZE_BLAUWE_ZAND);
	/**
	 * Plant-like blocks use the same plain item. Whether placement is allowed on a given ground is
	 * the block's survival check, which the item consults before placing.
	 */
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> GOLD_BLOOM = ITEMS.registerSimpleBlockItem(ModBlocks.GOLD_BLOOM);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> EIGENWIJST = ITEMS.registerSimpleBlockItem(ModBlocks.EIGENWIJST);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> GROEI_STRUIK = ITEMS.registerSimpleBlockItem(ModBlocks.GROEI_STRUIK);
	/**
	 * The item adds no light, particles or other effects of its own; whatever this block does
	 * comes from ModBlocks.
	 */
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> ROZE_MAGIE = ITEMS.registerSimpleBlockItem(ModBlocks.ROZE_MAGIE);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> BLAUWE_MAGIE = ITEMS.registerSimpleBlockItem(ModBlocks.BLAUWE_MAGIE);
	/**
	 * Like the other block items in this section, its stack size and rarity are the
	 * Item.Properties defaults.
	 */
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> IJSVONKEL = ITEMS.registerSimpleBlockItem(ModBlocks.IJSVONKEL);

	// Wood set items - Crown Wood
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> CROWN_WOOD_DOOR = ITEMS.registerSimpleBlockItem(ModBlocks.CROWN_WOOD_DOOR);
	/**
	 * The wood-set groups repeat one six-item layout per wood. Opening, redstone output and
	 * connection logic belong to the blocks; the items only hand placement over to them.
	 */
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> CROWN_WOOD_TRAPDOOR = ITEMS.registerSimpleBlockItem(ModBlocks.CROWN_WOOD_TRAPDOOR);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> CROWN_WOOD_FENCE = ITEMS.registerSimpleBlockItem(ModBlocks.CROWN_WOOD_FENCE);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> CROWN_WOOD_FENCE_GATE = ITEMS.registerSimpleBlockItem(ModBlocks.CROWN_WOOD_FENCE_GATE);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> CROWN_WOOD_BUTTON = ITEMS.registerSimpleBlockItem(ModBlocks.CROWN_WOOD_BUTTON);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> CROWN_WOOD_PRESSURE_PLATE = ITEMS.registerSimpleBlockItem(ModBlocks.CROWN_WOOD_PRESSURE_PLATE);

	// Wood set items - Crown Royal
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> CROWN_ROYAL_DOOR = ITEMS.registerSimpleBlockItem(ModBlocks.CROWN_ROYAL_DOOR);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> CROWN_ROYAL_TRAPDOOR = ITEMS.registerSimpleBlockItem(ModBlocks.CROWN_ROYAL_TRAPDOOR);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> CROWN_ROYAL_FENCE = ITEMS.registerSimpleBlockItem(ModBlocks.CROWN_ROYAL_FENCE);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> CROWN_ROYAL_FENCE_GATE = ITEMS.registerSimpleBlockItem(ModBlocks.CROWN_ROYAL_FENCE_GATE);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> CROWN_ROYAL_BUTTON = ITEMS.registerSimpleBlockItem(ModBlocks.CROWN_ROYAL_BUTTON);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> CROWN_ROYAL_PRESSURE_PLATE = ITEMS.registerSimpleBlockItem(ModBlocks.CROWN_ROYAL_PRESSURE_PLATE);

	// Wood set items - Goldleaf
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> GOLDLEAF_DOOR = ITEMS.registerSimpleBlockItem(ModBlocks.GOLDLEAF_DOOR);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> GOLDLEAF_TRAPDOOR = ITEMS.registerSimpleBlockItem(ModBlocks.GOLDLEAF_TRAPDOOR);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> GOLDLEAF_FENCE = ITEMS.registerSimpleBlockItem(ModBlocks.GOLDLEAF_FENCE);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> GOLDLEAF_FENCE_GATE = ITEMS.registerSimpleBlockItem(ModBlocks.GOLDLEAF_FENCE_GATE);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> GOLDLEAF_BUTTON = ITEMS.registerSimpleBlockItem(ModBlocks.GOLDLEAF_BUTTON);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> GOLDLEAF_PRESSURE_PLATE = ITEMS.registerSimpleBlockItem(ModBlocks.GOLDLEAF_PRESSURE_PLATE);

	// Wood set items - Softbloom
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> SOFTBLOOM_DOOR = ITEMS.registerSimpleBlockItem(ModBlocks.SOFTBLOOM_DOOR);
	/**
	 * Door and trapdoor items are plain BlockItems like the rest. Any two-tall placement or hinge
	 * side comes from the block's placement logic, which the item invokes.
	 */
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> SOFTBLOOM_TRAPDOOR = ITEMS.registerSimpleBlockItem(ModBlocks.SOFTBLOOM_TRAPDOOR);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> SOFTBLOOM_FENCE = ITEMS.registerSimpleBlockItem(ModBlocks.SOFTBLOOM_FENCE);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> SOFTBLOOM_FENCE_GATE = ITEMS.registerSimpleBlockItem(ModBlocks.SOFTBLOOM_FENCE_GATE);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> SOFTBLOOM_BUTTON = ITEMS.registerSimpleBlockItem(ModBlocks.SOFTBLOOM_BUTTON);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> SOFTBLOOM_PRESSURE_PLATE = ITEMS.registerSimpleBlockItem(ModBlocks.SOFTBLOOM_PRESSURE_PLATE);

	// Wood set items - Warmrose
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> WARMROSE_DOOR = ITEMS.registerSimpleBlockItem(ModBlocks.WARMROSE_DOOR);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> WARMROSE_TRAPDOOR = ITEMS.registerSimpleBlockItem(ModBlocks.WARMROSE_TRAPDOOR);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> WARMROSE_FENCE = ITEMS.registerSimpleBlockItem(ModBlocks.WARMROSE_FENCE);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> WARMROSE_FENCE_GATE = ITEMS.registerSimpleBlockItem(ModBlocks.WARMROSE_FENCE_GATE);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> WARMROSE_BUTTON = ITEMS.registerSimpleBlockItem(ModBlocks.WARMROSE_BUTTON);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> WARMROSE_PRESSURE_PLATE = ITEMS.registerSimpleBlockItem(ModBlocks.WARMROSE_PRESSURE_PLATE);

	// Wood set items - Mystveil
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> MYSTVEIL_DOOR = ITEMS.registerSimpleBlockItem(ModBlocks.MYSTVEIL_DOOR);
	/**
	 * This group has the same six-item layout as the other sets; the block field chosen on each
	 * line alone sets the item's id and behaviour.
	 */
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> MYSTVEIL_TRAPDOOR = ITEMS.registerSimpleBlockItem(ModBlocks.MYSTVEIL_TRAPDOOR);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> MYSTVEIL_FENCE = ITEMS.registerSimpleBlockItem(ModBlocks.MYSTVEIL_FENCE);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> MYSTVEIL_FENCE_GATE = ITEMS.registerSimpleBlockItem(ModBlocks.MYSTVEIL_FENCE_GATE);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> MYSTVEIL_BUTTON = ITEMS.registerSimpleBlockItem(ModBlocks.MYSTVEIL_BUTTON);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> MYSTVEIL_PRESSURE_PLATE = ITEMS.registerSimpleBlockItem(ModBlocks.MYSTVEIL_PRESSURE_PLATE);

	// Wood set items - Hearthblue
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> HEARTHBLUE_DOOR = ITEMS.registerSimpleBlockItem(ModBlocks.HEARTHBLUE_DOOR);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> HEARTHBLUE_TRAPDOOR = ITEMS.registerSimpleBlockItem(ModBlocks.HEARTHBLUE_TRAPDOOR);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> HEARTHBLUE_FENCE = ITEMS.registerSimpleBlockItem(ModBlocks.HEARTHBLUE_FENCE);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> HEARTHBLUE_FENCE_GATE = ITEMS.registerSimpleBlockItem(ModBlocks.HEARTHBLUE_FENCE_GATE);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> HEARTHBLUE_BUTTON = ITEMS.registerSimpleBlockItem(ModBlocks.HEARTHBLUE_BUTTON);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> HEARTHBLUE_PRESSURE_PLATE = ITEMS.registerSimpleBlockItem(ModBlocks.HEARTHBLUE_PRESSURE_PLATE);

	// Wood set items - Skybloom
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> SKYBLOOM_DOOR = ITEMS.registerSimpleBlockItem(ModBlocks.SKYBLOOM_DOOR);
	/**
	 * Buttons and pressure plates need a supporting face. The item's survival check before placing
	 * refuses spots where the block reports that it cannot stay.
	 */
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> SKYBLOOM_TRAPDOOR = ITEMS.registerSimpleBlockItem(ModBlocks.SKYBLOOM_TRAPDOOR);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> SKYBLOOM_FENCE = ITEMS.registerSimpleBlockItem(ModBlocks.SKYBLOOM_FENCE);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> SKYBLOOM_FENCE_GATE = ITEMS.registerSimpleBlockItem(ModBlocks.SKYBLOOM_FENCE_GATE);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> SKYBLOOM_BUTTON = ITEMS.registerSimpleBlockItem(ModBlocks.SKYBLOOM_BUTTON);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> SKYBLOOM_PRESSURE_PLATE = ITEMS.registerSimpleBlockItem(ModBlocks.SKYBLOOM_PRESSURE_PLATE);

	// Wood set items - Emberbloom
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> EMBERBLOOM_DOOR = ITEMS.registerSimpleBlockItem(ModBlocks.EMBERBLOOM_DOOR);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> EMBERBLOOM_TRAPDOOR = ITEMS.registerSimpleBlockItem(ModBlocks.EMBERBLOOM_TRAPDOOR);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> EMBERBLOOM_FENCE = ITEMS.registerSimpleBlockItem(ModBlocks.EMBERBLOOM_FENCE);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> EMBERBLOOM_FENCE_GATE = ITEMS.registerSimpleBlockItem(ModBlocks.EMBERBLOOM_FENCE_GATE);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> EMBERBLOOM_BUTTON = ITEMS.registerSimpleBlockItem(ModBlocks.EMBERBLOOM_BUTTON);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> EMBERBLOOM_PRESSURE_PLATE = ITEMS.registerSimpleBlockItem(ModBlocks.EMBERBLOOM_PRESSURE_PLATE);

	// Wood set items - Rubyflame
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> RUBYFLAME_DOOR = ITEMS.registerSimpleBlockItem(ModBlocks.RUBYFLAME_DOOR);
	/**
	 * As with every simple block item, the stack size stays at the default 64. A set piece needing
	 * a different size would need its own factory with custom properties.
	 */
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> RUBYFLAME_TRAPDOOR = ITEMS.registerSimpleBlockItem(ModBlocks.RUBYFLAME_TRAPDOOR);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> RUBYFLAME_FENCE = ITEMS.registerSimpleBlockItem(ModBlocks.RUBYFLAME_FENCE);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> RUBYFLAME_FENCE_GATE = ITEMS.registerSimpleBlockItem(ModBlocks.RUBYFLAME_FENCE_GATE);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> RUBYFLAME_BUTTON = ITEMS.registerSimpleBlockItem(ModBlocks.RUBYFLAME_BUTTON);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> RUBYFLAME_PRESSURE_PLATE = ITEMS.registerSimpleBlockItem(ModBlocks.RUBYFLAME_PRESSURE_PLATE);

	// Wood set items - Moonveil
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> MOONVEIL_DOOR = ITEMS.registerSimpleBlockItem(ModBlocks.MOONVEIL_DOOR);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> MOONVEIL_TRAPDOOR = ITEMS.registerSimpleBlockItem(ModBlocks.MOONVEIL_TRAPDOOR);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> MOONVEIL_FENCE = ITEMS.registerSimpleBlockItem(ModBlocks.MOONVEIL_FENCE);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> MOONVEIL_FENCE_GATE = ITEMS.registerSimpleBlockItem(ModBlocks.MOONVEIL_FENCE_GATE);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> MOONVEIL_BUTTON = ITEMS.registerSimpleBlockItem(ModBlocks.MOONVEIL_BUTTON);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> MOONVEIL_PRESSURE_PLATE = ITEMS.registerSimpleBlockItem(ModBlocks.MOONVEIL_PRESSURE_PLATE);

	// Wood set items - Oldcastle Dark
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> OLDCASTLE_DARK_DOOR = ITEMS.registerSimpleBlockItem(ModBlocks.OLDCASTLE_DARK_DOOR);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> OLDCASTLE_DARK_TRAPDOOR = ITEMS.registerSimpleBlockItem(ModBlocks.OLDCASTLE_DARK_TRAPDOOR);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> OLDCASTLE_DARK_FENCE = ITEMS.registerSimpleBlockItem(ModBlocks.OLDCASTLE_DARK_FENCE);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> OLDCASTLE_DARK_FENCE_GATE = ITEMS.registerSimpleBlockItem(ModBlocks.OLDCASTLE_DARK_FENCE_GATE);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> OLDCASTLE_DARK_BUTTON = ITEMS.registerSimpleBlockItem(ModBlocks.OLDCASTLE_DARK_BUTTON);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> OLDCASTLE_DARK_PRESSURE_PLATE = ITEMS.registerSimpleBlockItem(ModBlocks.OLDCASTLE_DARK_PRESSURE_PLATE);

	// Wood set items - Oldcastle Light
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> OLDCASTLE_LIGHT_DOOR = ITEMS.registerSimpleBlockItem(ModBlocks.OLDCASTLE_LIGHT_DOOR);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> OLDCASTLE_LIGHT_TRAPDOOR = ITEMS.registerSimpleBlockItem(ModBlocks.OLDCASTLE_LIGHT_TRAPDOOR);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> OLDCASTLE_LIGHT_FENCE = ITEMS.registerSimpleBlockItem(ModBlocks.OLDCASTLE_LIGHT_FENCE);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> OLDCASTLE_LIGHT_FENCE_GATE = ITEMS.registerSimpleBlockItem(ModBlocks.OLDCASTLE_LIGHT_FENCE_GATE);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> OLDCASTLE_LIGHT_BUTTON = ITEMS.registerSimpleBlockItem(ModBlocks.OLDCASTLE_LIGHT_BUTTON);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> OLDCASTLE_LIGHT_PRESSURE_PLATE = ITEMS.registerSimpleBlockItem(ModBlocks.OLDCASTLE_LIGHT_PRESSURE_PLATE);

	// Wood set items - Oldcastle Magic
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> OLDCASTLE_MAGIC_DOOR = ITEMS.registerSimpleBlockItem(ModBlocks.OLDCASTLE_MAGIC_DOOR);
	/**
	 * The order of these wood-set groups has no effect on how the items behave, because none of
	 * them refers to another.
	 */
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> OLDCASTLE_MAGIC_TRAPDOOR = ITEMS.registerSimpleBlockItem(ModBlocks.OLDCASTLE_MAGIC_TRAPDOOR);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> OLDCASTLE_MAGIC_FENCE = ITEMS.registerSimpleBlockItem(ModBlocks.OLDCASTLE_MAGIC_FENCE);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> OLDCASTLE_MAGIC_FENCE_GATE = ITEMS.registerSimpleBlockItem(ModBlocks.OLDCASTLE_MAGIC_FENCE_GATE);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> OLDCASTLE_MAGIC_BUTTON = ITEMS.registerSimpleBlockItem(ModBlocks.OLDCASTLE_MAGIC_BUTTON);
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> OLDCASTLE_MAGIC_PRESSURE_PLATE = ITEMS.registerSimpleBlockItem(ModBlocks.OLDCASTLE_MAGIC_PRESSURE_PLATE);

	// Torch items (standing + wall pair use StandingAndWallBlockItem)
	public static final net.neoforged.neoforge.registries.DeferredItem<StandingAndWallBlockItem> ROZE_FAKKEL =
		ITEMS.register("roze_fakkel", id -> new StandingAndWallBlockItem(
			ModBlocks.ROZE_FAKKEL.get(), ModBlocks.ROZE_FAKKEL_WALL.get(),
			Direction.DOWN, new Item.Properties().setId(net.minecraft.resources.ResourceKey.create(net.minecraft.core.registries.Registries.ITEM, id))));
	/**
	 * A torch needs one item for two blocks, so ITEMS.register builds it by hand. The factory
	 * receives the entry's id and must set it on the properties itself, because the Item
	 * constructor requires that id; the simple helpers do this automatically. Calling get() on
	 * both block holders is possible only because the lambda runs in the registry event; doing it
	 * in the field initializer would fail, since the blocks are not bound yet.
	 */
	public static final net.neoforged.neoforge.registries.DeferredItem<StandingAndWallBlockItem> BLAUWE_FAKKEL =
		ITEMS.register("blauwe_fakkel", id -> new StandingAndWallBlockItem(
			ModBlocks.BLAUWE_FAKKEL.get(), ModBlocks.BLAUWE_FAKKEL_WALL.get(),
			Direction.DOWN, new Item.Properties().setId(net.minecraft.resources.ResourceKey.create(net.minecraft.core.registries.Registries.ITEM, id))));
	/**
	 * Direction.DOWN makes the item try the standing block when the player's looking direction is
	 * downward, use the wall block for horizontal directions, and skip the upward direction. This
	 * torch can therefore stand on floors or hang on walls but is never placed on a ceiling. The
	 * first candidate whose state can survive is used.
	 */
	public static final net.neoforged.neoforge.registries.DeferredItem<StandingAndWallBlockItem> GOUDE_FAKKEL =
		ITEMS.register("goude_fakkel", id -> new StandingAndWallBlockItem(
			ModBlocks.GOUDE_FAKKEL.get(), ModBlocks.GOUDE_FAKKEL_WALL.get(),
			Direction.DOWN, new Item.Properties().setId(net.minecraft.resources.ResourceKey.create(net.minecraft.core.registries.Registries.ITEM, id))));
	/**
	 * Registering a StandingAndWallBlockItem records both the standing block and the wall block in
	 * the block-to-item map, so asking either form for its item resolves to this one.
	 */
	public static final net.neoforged.neoforge.registries.DeferredItem<StandingAndWallBlockItem> OLD_DONKER_HOUT_FAKKEL =
		ITEMS.register("old_donker_hout_fakkel", id -> new StandingAndWallBlockItem(
			ModBlocks.OLD_DONKER_HOUT_FAKKEL.get(), ModBlocks.OLD_DONKER_HOUT_FAKKEL_WALL.get(),
			Direction.DOWN, new Item.Properties().setId(net.minecraft.resources.ResourceKey.create(net.minecraft.core.registries.Registries.ITEM, id))));

	// Fruit seed block items
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> STRAWBERRY_SEEDS = ITEMS.registerSimpleBlockItem(ModBlocks.STRAWBERRY_CROP);
	/**
	 * The item that plants the crop is registered from the crop block, so its registry id is the
	 * crop block's id and not something derived from the field name BANANA_SEEDS. Planting goes
	 * through the block's survival check, so it only succeeds where the crop block can stay.
	 */
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> BANANA_SEEDS = ITEMS.registerSimpleBlockItem(ModBlocks.BANANA_CROP);
	/**
	 * The fruit handed out on harvest is a separate item further down. It is linked to this crop
	 * only by the block's own code or loot data.
	 */
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> GRAPE_SEEDS = ITEMS.registerSimpleBlockItem(ModBlocks.GRAPE_CROP);

	// Crop block items
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> GRAAN_ZADEN = ITEMS.registerSimpleBlockItem(ModBlocks.GRAAN_CROP);
	/**
	 * ROZE_THEE_ZADEN places the crop block, and ROZE_THEE below is a plain item. The two share
	 * nothing in this file, so the crop's drops decide how one leads to the other.
	 */
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> ROZE_THEE_ZADEN = ITEMS.registerSimpleBlockItem(ModBlocks.ROZE_THEE_CROP);
	/**
	 * KOFFIE_BONEN plants KOFFIE_CROP, while KOFFIE_BOON further down is a plain item with no
	 * placement behaviour, so only this one can be used to plant.
	 */
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> KOFFIE_BONEN = ITEMS.registerSimpleBlockItem(ModBlocks.KOFFIE_CROP);
	/**
	 * The id is taken from TOVERBAL_CROP. If that block also got a simple block item elsewhere in
	 * this class, the two would derive the same name.
	 */
	public static final net.neoforged.neoforge.registries.DeferredItem<BlockItem> TOVERBAL_ZADEN = ITEMS.registerSimpleBlockItem(ModBlocks.TOVERBAL_CROP);

	// Crop items
	public static final net.neoforged.neoforge.registries.DeferredItem<Item> GRAAN = ITEMS.registerSimpleItem("graan");
	/**
	 * The crop products are registered by explicit name with default properties. They stack to 64,
	 * cannot be eaten or placed, and do nothing on use by themselves.
	 */
	public static final net.neoforged.neoforge.registries.DeferredItem<Item> ROZE_THEE = ITEMS.registerSimpleItem("roze_thee");
	public static final net.neoforged.neoforge.registries.DeferredItem<Item> KOFFIE_BOON = ITEMS.registerSimpleItem("koffie_boon");
	/**
	 * Explicit names must stay unique across the whole register, including the names that the
	 * block items above derive from their blocks.
	 */
	public static final net.neoforged.neoforge.registries.DeferredItem<Item> TOVERBAL = ITEMS.registerSimpleItem("toverbal");

	// Fruit items
	public static final net.neoforged.neoforge.registries.DeferredItem<Item> STRAWBERRY = ITEMS.registerSimpleItem("strawberry",
		() -> new Item.Properties().food(new FoodProperties.Builder().nutrition(2).saturationModifier(0.3f).build(), Consumables.DEFAULT_FOOD));
	/**
	 * The properties supplier runs when the entry is registered. Its FoodProperties builder
	 * derives saturation as nutrition × modifier × 2: here 2 × 0.3 × 2 = 1.2 for nutrition 2, the
	 * same as the strawberry above. Consumables.DEFAULT_FOOD supplies the eating behaviour; the
	 * food component alone does not make the item eatable.
	 */
	public static final net.neoforged.neoforge.registries.DeferredItem<Item> BANANA = ITEMS.registerSimpleItem("banana",
		() -> new Item.Properties().food(new FoodProperties.Builder().nutrition(2).saturationModifier(0.3f).build(), Consumables.DEFAULT_FOOD));
	/**
	 * Grapes give nutrition 3 and 3 × 0.4 × 2 = 2.4 saturation. Saturation gained can never exceed
	 * the player's food level after eating, so the full 2.4 applies only when that level is at
	 * least that high.
	 */
	public static final net.neoforged.neoforge.registries.DeferredItem<Item> GRAPES = ITEMS.registerSimpleItem("grapes",
		() -> new Item.Properties().food(new FoodProperties.Builder().nutrition(3).saturationModifier(0.4f).build(), Consumables.DEFAULT_FOOD));

	/**
	 * The private constructor keeps the class from being instantiated. All access goes through its
	 * static fields, and touching any of them loads the class and queues every entry.
	 */
	private ModItems()
	{
	}
}
