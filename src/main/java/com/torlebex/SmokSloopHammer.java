/*
 * Lets a player holding the hammer item mark two corners of a box by left- and right-clicking
 * blocks, then empty that box with /smokie and put it back with /smokie undo. The class registers
 * the item, adds it to the Spulletjes creative tab, and keeps per-player state in two static maps
 * keyed by UUID. The click handlers write SELECTIONS and executeSmokie reads it; executeSmokie
 * writes LAST_UNDO and executeUndo reads it and then removes the entry. So both points must be set
 * before a clear, and a clear must happen before an undo.
 */
package com.torlebex;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * The Smok Sloop Hamer is an area remover.
 *
 * - Left-click a block with the hammer: mark pos1
 * - Right-click a block with the hammer: mark pos2
 * - Chat command: /smokie
 *   Removes all blocks in the selected cube.
 */
@EventBusSubscriber(modid = SmokSloopHammer.MOD_ID)
public final class SmokSloopHammer {
    public static final String MOD_ID = "torlebex";
    /**
     * Used both as the item's resource key in properties and as its registry name, so the two
     * always agree.
     */
    private static final Identifier HAMMER_ID = Identifier.fromNamespaceAndPath(MOD_ID, "smok_sloop_hamer");
    private static final ResourceKey<CreativeModeTab> SPULLETJES_KEY = ResourceKey.create(
            Registries.CREATIVE_MODE_TAB,
            Identifier.fromNamespaceAndPath(MOD_ID, "spulletjes"));
    /**
     * Volume cap for one clear, counted after Y clamping; for example 50 x 100 x 50 = 250,000 is
     * allowed, but 50 x 101 x 50 = 252,500 is refused.
     */
    private static final long MAX_BLOCKS = 250_000L;

    /**
     * Stays null until the item registration callback runs, which is why isHammer checks for null.
     */
    public static Item HAMMER;

    /**
     * One selection per player; each click replaces the record and keeps the other point only when
     * the dimension matches.
     */
    private static final Map<UUID, Selection> SELECTIONS = new HashMap<>();
    /**
     * Holds only the latest clear per player, so a newer non-empty clear overwrites the older
     * record, which can then no longer be undone.
     */
    private static final Map<UUID, UndoOperation> LAST_UNDO = new HashMap<>();

    private SmokSloopHammer() {}

    /**
     * The item id is set on the properties before the Item is built from them.
     */
    private static Item.Properties properties(Identifier id) {
        return new Item.Properties().setId(ResourceKey.create(Registries.ITEM, id));
    }

    @SubscribeEvent
    public static void registerItems(RegisterEvent event) {
        event.register(Registries.ITEM, helper -> {
            // stacksTo(1) makes the hammer a single-item stack.
            HAMMER = new Item(properties(HAMMER_ID).stacksTo(1));
            helper.register(HAMMER_ID, HAMMER);
        });
    }

    @SubscribeEvent
    public static void buildCreativeTab(BuildCreativeModeTabContentsEvent event) {
        // Compares the tab's key, so the hammer is offered only in the Spulletjes tab.
        if (event.getTabKey().equals(SPULLETJES_KEY)) {
            event.accept(HAMMER);
        }
    }

    @SubscribeEvent
    public static void leftClick(PlayerInteractEvent.LeftClickBlock event) {
        // Returns early on the client, so selections exist only on the server, where the command
        // reads them.
        if (event.getLevel().isClientSide()) return;
        if (!(event.getEntity() instanceof ServerPlayer player)) return;
        if (!isHammer(event.getItemStack())) return;

        // immutable() gives a position that cannot change after the event is done, which makes it
        // safe to keep in the map.
        BlockPos pos = event.getPos().immutable();
        Selection old = SELECTIONS.get(player.getUUID());
        // A point kept from another dimension is dropped: both points lie in the level they were set in.
        boolean keep = old != null && old.dimension().equals(player.level().dimension());
        SELECTIONS.put(player.getUUID(), new Selection(player.level().dimension(), pos, keep ? old.second() : null));
        player.sendSystemMessage(Component.literal("§bSmok Sloop Hamer §7| §bPunt 1 vastgezet: §f" + format(pos)));
        // Cancelling stops the normal click, so marking point 1 does not also start mining the
        // block.
        event.setCanceled(true);
    }

    @SubscribeEvent
    public static void rightClick(PlayerInteractEvent.RightClickBlock event) {
        if (event.getLevel().isClientSide()) return;
        if (!(event.getEntity() instanceof ServerPlayer player)) return;
        if (!isHammer(event.getItemStack())) return;

        BlockPos pos = event.getPos().immutable();
        Selection old = SELECTIONS.get(player.getUUID());
        // Same dimension rule as the left click, but here point 1 is the one carried over.
        boolean keep = old != null && old.dimension().equals(player.level().dimension());
        SELECTIONS.put(player.getUUID(), new Selection(player.level().dimension(), keep ? old.first() : null, pos));
        player.sendSystemMessage(Component.literal("§bSmok Sloop Hamer §7| §bPunt 2 vastgezet: §f" + format(pos)));
        // Cancelling stops the normal right-click use of the block while point 2 is being marked.
        event.setCanceled(true);
    }

    @SubscribeEvent
    public static void registerCommands(RegisterCommandsEvent event) {
        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();

        // "clear" runs the same code as bare /smokie, and each branch returns 1 on success, as
        // Brigadier expects.
        dispatcher.register(Commands.literal("smokie")
                .executes(ctx -> executeSmokie(ctx.getSource()))
                .then(Commands.literal("clear").executes(ctx -> executeSmokie(ctx.getSource())))
                .then(Commands.literal("undo").executes(ctx -> executeUndo(ctx.getSource())))
                .then(Commands.literal("reset").executes(ctx -> {
                    // Throws CommandSyntaxException when the command comes from a source that is
                    // not a player, such as the console.
                    ServerPlayer player = ctx.getSource().getPlayerOrException();
                    SELECTIONS.remove(player.getUUID());
                    player.sendSystemMessage(Component.literal("§bSmok §7| selectie gewist."));
                    return 1;
                }))
                .then(Commands.literal("help").executes(ctx -> {
                    ctx.getSource().sendSuccess(() -> Component.literal("§b/smokie §7= geselecteerd gebied slopen | §b/smokie undo §7= laatste sloop terugzetten | §b/smokie reset §7= selectie wissen"), false);
                    return 1;
                }))
        );
    }

    private static int executeSmokie(CommandSourceStack source) throws CommandSyntaxException {
        ServerPlayer player = source.getPlayerOrException();
        Selection selection = SELECTIONS.get(player.getUUID());

        // Both corners are needed; one click alone leaves the other corner null.
        if (selection == null || selection.first() == null || selection.second() == null) {
            player.sendSystemMessage(Component.literal("§cSmok §7| Zet eerst punt 1 met links en punt 2 met rechts."));
            return 0;
        }

        BlockPos pos1 = selection.first();
        BlockPos pos2 = selection.second();
        // Uses the dimension stored with the selection, not the player's current one, so the clear
        // happens where the points were set.
        ServerLevel level = player.level().getServer().getLevel(selection.dimension());

        int minX = Math.min(pos1.getX(), pos2.getX());
        // Y is clamped to the level's height range; for example, with getMinY of -64, points at y
        // -100 and 10 give minY -64.
        int minY = Math.max(level.getMinY(), Math.min(pos1.getY(), pos2.getY()));
        int minZ = Math.min(pos1.getZ(), pos2.getZ());
        int maxX = Math.max(pos1.getX(), pos2.getX());
        int maxY = Math.min(level.getMaxY(), Math.max(pos1.getY(), pos2.getY()));
        int maxZ = Math.max(pos1.getZ(), pos2.getZ());

        // The cast makes the whole product long, so a huge selection cannot overflow int and slip
        // under the cap; for example 100 x 50 x 100 = 500,000 is refused.
        long volume = (long) (maxX - minX + 1) * (maxY - minY + 1) * (maxZ - minZ + 1);
        if (volume > MAX_BLOCKS) {
            player.sendSystemMessage(Component.literal("§cSmok §7| Gebied is te groot: §f" + volume + "§7 blokken. Maximum: §f" + MAX_BLOCKS + "§7."));
            return 0;
        }

        List<BlockSnapshot> snapshots = new ArrayList<>();
        int removed = 0;
        for (int x = minX; x <= maxX; x++) {
            for (int y = minY; y <= maxY; y++) {
                for (int z = minZ; z <= maxZ; z++) {
                    BlockPos pos = new BlockPos(x, y, z);
                    BlockState state = level.getBlockState(pos);
                    // Air and bedrock are skipped and not recorded, so undo only touches blocks
                    // this clear actually changed.
                    if (state.isAir() || state.is(Blocks.BEDROCK)) continue;
                    // The state is captured before it is overwritten, so undo can put it back.
                    snapshots.add(new BlockSnapshot(pos.immutable(), state));
                    // UPDATE_ALL notifies neighbours and clients of each change.
                    level.setBlock(pos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
                    removed++;
                }
            }
        }

        // An empty clear keeps the previous undo record.
        if (removed > 0) LAST_UNDO.put(player.getUUID(), new UndoOperation(level.dimension(), snapshots));
        player.sendSystemMessage(Component.literal("§bSmok §7| §f" + removed + "§7 blokken verwijderd. §8(/smokie undo = terugzetten)"));
        // Returns 0 when nothing was removed, so an empty area counts as a failed command.
        return removed > 0 ? 1 : 0;
    }

    private static int executeUndo(CommandSourceStack source) throws CommandSyntaxException {
        ServerPlayer player = source.getPlayerOrException();
        UndoOperation undo = LAST_UNDO.get(player.getUUID());

        if (undo == null || undo.blocks().isEmpty()) {
            player.sendSystemMessage(Component.literal("§cSmok §7| Er is niets om terug te zetten."));
            return 0;
        }

        // getLevel returns null when that dimension is not loaded; the record is then kept so the
        // undo can be tried again later.
        ServerLevel targetLevel = player.level().getServer().getLevel(undo.dimension());
        if (targetLevel == null) {
            player.sendSystemMessage(Component.literal("§cSmok §7| De wereld waarin de sloop gebeurde is niet geladen."));
            return 0;
        }

        int restored = 0;
        for (BlockSnapshot snapshot : undo.blocks()) {
            // Writes each saved state over whatever is at that position now, in removal order.
            targetLevel.setBlock(snapshot.pos(), snapshot.state(), Block.UPDATE_ALL);
            restored++;
        }

        // The record is used up, so a second undo reports that there is nothing to restore.
        LAST_UNDO.remove(player.getUUID());
        player.sendSystemMessage(Component.literal("§bSmok §7| §f" + restored + "§7 blokken teruggezet."));
        return restored > 0 ? 1 : 0;
    }

    private static boolean isHammer(ItemStack stack) {
        // Before registration HAMMER is null, and no stack then counts as the hammer.
        return HAMMER != null && stack.is(HAMMER);
    }

    private static String format(BlockPos p) {
        return p.getX() + ", " + p.getY() + ", " + p.getZ();
    }

    /**
     * first or second is null until the matching click; dimension is the level both points belong
     * to.
     */
    private record Selection(ResourceKey<Level> dimension, BlockPos first, BlockPos second) {}
    private record BlockSnapshot(BlockPos pos, BlockState state) {}
    private record UndoOperation(ResourceKey<Level> dimension, List<BlockSnapshot> blocks) {}
}
