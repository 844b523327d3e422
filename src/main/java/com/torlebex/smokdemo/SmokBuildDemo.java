/*
 * Lets an operator load a downloaded building blueprint and see it as a ghost built from
 * block-marker particles that only that operator receives. The command fetches the blueprint away
 * from the server thread, then stores a per-player session and hands over a custom-named stick.
 * Right-clicking a block with that stick sets the session's anchor, and after that every server
 * tick sends the particles again. SESSIONS is the state shared by the command, the click handler
 * and the tick handler. A player has to load a blueprint before the stick does anything.
 */
package com.torlebex.smokdemo;

import com.mojang.brigadier.arguments.StringArgumentType;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

@EventBusSubscriber(modid = "torlebex")
public final class SmokBuildDemo {
    private static final String STICK_NAME = "Smok Bouwstok";
    /**
     * One session per player UUID. The anchor stays null until the stick is used. Writes happen
     * inside server.execute or in server-side event handlers.
     */
    private static final Map<UUID, Session> SESSIONS = new HashMap<>();

    private SmokBuildDemo() {}

    @SubscribeEvent
    public static void registerCommands(RegisterCommandsEvent event) {
        // greedyString takes the rest of the line, spaces included. The gamemaster permission
        // level limits the command to operators.
        event.getDispatcher().register(Commands.literal("bouwe")
                .requires(Commands.hasPermission(Commands.LEVEL_GAMEMASTERS))
                .then(Commands.argument("link", StringArgumentType.greedyString())
                        .executes(ctx -> load(ctx.getSource().getPlayerOrException(), StringArgumentType.getString(ctx, "link")))));
    }

    /**
     * Returns 1 as soon as the download is scheduled, before it finishes. Success or failure
     * reaches the player later as chat. Only a non-HTTPS link returns 0.
     */
    private static int load(ServerPlayer player, String url) {
        if (!url.startsWith("https://")) {
            player.sendSystemMessage(Component.literal("§cGebruik een HTTPS-link naar een .litematic, .schem, .schematic of .nbt bestand."));
            return 0;
        }

        player.sendSystemMessage(Component.literal("§7Torlebex: bouwplan wordt geladen..."));

        // The download runs beside the server thread, which gets the result back as a task.
        MinecraftServer server = player.level().getServer();
        // Without an executor argument, runAsync runs on the common ForkJoin pool. Both the
        // success and the failure path go back through server.execute before touching the player
        // or SESSIONS.
        CompletableFuture.runAsync(() -> {
            try {
                LitematicBlueprint bp = LitematicBlueprint.download(url);
                server.execute(() -> {
                    // Replaces any earlier session, which resets the anchor to null, so an old
                    // ghost stops rendering until the stick is used again. Every load also hands
                    // out another stick.
                    SESSIONS.put(player.getUUID(), new Session(bp, null));

                    ItemStack stick = new ItemStack(Items.STICK);
                    stick.set(DataComponents.CUSTOM_NAME, Component.literal(STICK_NAME));
                    player.getInventory().add(stick);

                    player.sendSystemMessage(Component.literal("§aBouwplan geladen: §f" + bp.blocks.size() + " blokken."));
                    player.sendSystemMessage(Component.literal("§eJe hebt de Smok Bouwstok gekregen. Klik op de grond om de ghost te plaatsen."));
                });
            } catch (Exception e) {
                // The exception message passes through safe, so a null or very long message still
                // yields a short chat line.
                server.execute(() -> player.sendSystemMessage(Component.literal("§cBouwplan laden mislukt: §f" + safe(e.getMessage()))));
            }
        });
        return 1;
    }

    @SubscribeEvent
    public static void placeGhost(PlayerInteractEvent.RightClickBlock event) {
        if (!(event.getEntity() instanceof ServerPlayer player) || event.getLevel().isClientSide()) return;
        // RightClickBlock fires once per hand. Ignoring the off hand keeps one click from being
        // handled twice.
        if (event.getHand() != InteractionHand.MAIN_HAND) return;
        if (!isBuildStick(player.getItemInHand(event.getHand()))) return;

        Session old = SESSIONS.get(player.getUUID());
        if (old == null) {
            player.sendSystemMessage(Component.literal("§cLaad eerst een bouwplan met /bouwe <link>."));
            return;
        }

        // The anchor is the block above the clicked one, and blueprint offset (0,0,0) lands there.
        // Clicking (10,64,-3) gives anchor (10,65,-3). A block at offset (2,0,1) is then marked at
        // (12.5,65.5,-1.5).
        BlockPos anchor = event.getPos().above();
        // Session is an immutable record, so moving the ghost stores a new one. Clicking again
        // moves the ghost.
        SESSIONS.put(player.getUUID(), new Session(old.blueprint(), anchor));
        player.sendSystemMessage(Component.literal("§aGhost geplaatst. Bouw het gebouw zelf na."));
        // Cancelling stops the normal interaction with the clicked block, such as opening it or
        // placing something.
        event.setCanceled(true);
        // Renders at once instead of waiting for the next tick.
        render(player, old.blueprint(), anchor);
    }

    @SubscribeEvent
    public static void tick(ServerTickEvent.Post event) {
        // An explicit iterator lets sessions be removed during the loop without a
        // ConcurrentModificationException.
        for (var it = SESSIONS.entrySet().iterator(); it.hasNext(); ) {
            var entry = it.next();
            ServerPlayer player = event.getServer().getPlayerList().getPlayer(entry.getKey());
            // The lookup returns null for a player who is no longer online. Their session is
            // dropped, so after rejoining they must load the blueprint again.
            if (player == null) {
                it.remove();
                continue;
            }

            Session s = entry.getValue();
            if (s.anchor() != null) {
                render(player, s.blueprint(), s.anchor());
            }
        }
    }

    /**
     * Sends one marker particle per non-air blueprint block to this player alone. The whole
     * blueprint is sent on every call, so cost grows with the block count.
     */
    private static void render(ServerPlayer player, LitematicBlueprint bp, BlockPos anchor) {
        ServerLevel level = player.level();
        for (LitematicBlueprint.Block b : bp.blocks) {
            BlockState state = stateFor(b.blockName());
            // Names that cannot be resolved also come back as air, so they are skipped along with
            // real air.
            if (state.is(Blocks.AIR)) continue;

            // Adding 0.5 puts the marker at the block centre instead of its corner.
            double x = anchor.getX() + b.x() + 0.5;
            double y = anchor.getY() + b.y() + 0.5;
            double z = anchor.getZ() + b.z() + 0.5;
            // Count 1 with zero offsets and zero speed keeps each marker exactly at the computed
            // centre.
            level.sendParticles(player, new BlockParticleOption(ParticleTypes.BLOCK_MARKER, state), false, true, x, y, z, 1, 0, 0, 0, 0);
        }
    }

    private static BlockState stateFor(String name) {
        try {
            // Cuts off any state properties: "minecraft:oak_stairs[facing=north]" becomes
            // "minecraft:oak_stairs", so markers always show the default state. A malformed id
            // throws and is caught below, which yields air.
            Identifier id = Identifier.parse(name.split("\\[", 2)[0]);
            Block block = BuiltInRegistries.BLOCK.getValue(id);
            return block == null ? Blocks.AIR.defaultBlockState() : block.defaultBlockState();
        } catch (Exception e) {
            return Blocks.AIR.defaultBlockState();
        }
    }

    private static boolean isBuildStick(ItemStack stack) {
        // Matches only a stick whose custom name equals STICK_NAME exactly. A plain stick renamed
        // to the same text also matches.
        return stack.is(Items.STICK) && stack.has(DataComponents.CUSTOM_NAME) && stack.getHoverName().getString().equals(STICK_NAME);
    }

    private static String safe(String s) {
        // Null becomes a fixed fallback text, and a 250-character message is cut to its first 180
        // characters.
        return s == null ? "onbekende fout" : (s.length() > 180 ? s.substring(0, 180) : s);
    }

    /**
     * A null anchor means the blueprint is loaded but not placed yet.
     */
    private record Session(LitematicBlueprint blueprint, BlockPos anchor) {}
}
