/*
 * Adds three items used on living entities, an admin command and a per-player tick handler for a
 * cuffing mechanic. The key cuffs or uncuffs a target, the rope tethers a target its holder has
 * cuffed, and the healing kit heals such a target. All state is in three static maps keyed by
 * target UUID: who cuffed the target, the target's name at cuffing time, and who holds the rope.
 * ensureLoaded reloads the cuff entries from a world file whenever the server instance changes,
 * and saveState rewrites that file after each cuff change. Rope links are never written to the
 * file.
 */
package com.torlebex;

import com.mojang.brigadier.arguments.StringArgumentType;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.commands.Commands;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.LevelResource;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

@EventBusSubscriber(modid = "torlebex")
public final class CherryTool {
  public static final Identifier HANDCUFF_KEY_ID = Identifier.fromNamespaceAndPath("torlebex", "pink_handcuff_key");
  public static final Identifier ROPE_ID = Identifier.fromNamespaceAndPath("torlebex", "cherry_rope");
  public static final Identifier HEALING_ID = Identifier.fromNamespaceAndPath("torlebex", "cherry_healing_kit");

  public static Item HANDCUFF_KEY;
  public static Item ROPE;
  public static Item HEALING_KIT;

  /**
   * Maps a cuffed target to the player who cuffed it. Having an entry is what makes a target count
   * as cuffed.
   */
  private static final Map<UUID, UUID> CUFFED_BY = new HashMap<>();
  /**
   * Target's display name, captured when cuffed. The uncuff command uses it to find offline
   * targets, and saveState writes it as the third field of each line.
   */
  private static final Map<UUID, String> CUFFED_NAMES = new HashMap<>();
  /**
   * Maps a tethered target to the rope holder. Both putting on and removing cuffs clear the entry,
   * so a fresh cuff always starts untethered.
   */
  private static final Map<UUID, UUID> ROPED_BY = new HashMap<>();
  /**
   * Server whose state file the maps currently reflect. It is compared by identity, so a new
   * server instance triggers a reload.
   */
  private static MinecraftServer loadedServer;

  private CherryTool() {
  }

  @SubscribeEvent
  public static void registerItems(RegisterEvent event) {
    event.register(Registries.ITEM, helper -> {
      // Toggles cuffs. The first use cuffs the target, a second use by the same player removes
      // them, and any other player is refused without changing anything.
      HANDCUFF_KEY = new Item(new Item.Properties().setId(ResourceKey.create(Registries.ITEM, HANDCUFF_KEY_ID)).stacksTo(1)) {
        @Override
        public InteractionResult interactLivingEntity(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
          // Using the key on yourself returns PASS, so the click is not consumed here.
          if (target == player) {
            return InteractionResult.PASS;
          }
          // The maps hold server state only; the client's call just consumes the click.
          if (player.level().isClientSide()) {
            return InteractionResult.SUCCESS;
          }

          UUID targetId = target.getUUID();
          MinecraftServer server = player.level().getServer();
          // Loads before the read below, so a freshly started server does not see empty maps.
          ensureLoaded(server);
          UUID ownerId = CUFFED_BY.get(targetId);

          if (ownerId == null) {
            CUFFED_BY.put(targetId, player.getUUID());
            CUFFED_NAMES.put(targetId, target.getName().getString());
            ROPED_BY.remove(targetId);
            saveState(server);
            notifyPlayer(player, "§dHandboeien actief — je kunt nu het touw gebruiken.");
            notifyTarget(target, "§dJe bent geboeid.");
          } else if (ownerId.equals(player.getUUID())) {
            CUFFED_BY.remove(targetId);
            CUFFED_NAMES.remove(targetId);
            ROPED_BY.remove(targetId);
            saveState(server);
            notifyPlayer(player, "§aHandboeien uit.");
            notifyTarget(target, "§aJe bent ontboeid.");
          } else {
            notifyPlayer(player, "§cDeze persoon is al door iemand anders geboeid.");
          }

          return InteractionResult.SUCCESS;
        }
      };
      helper.register(HANDCUFF_KEY_ID, HANDCUFF_KEY);

      // Tethers or frees a target, but only one that this same player has cuffed. Rope changes are
      // not saved to disk.
      ROPE = new Item(new Item.Properties().setId(ResourceKey.create(Registries.ITEM, ROPE_ID)).stacksTo(1)) {
        @Override
        public InteractionResult interactLivingEntity(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
          if (player.level().isClientSide()) {
            return InteractionResult.SUCCESS;
          }
          UUID owner = CUFFED_BY.get(target.getUUID());

          if (owner == null) {
            notifyPlayer(player, "§cDeze persoon is niet geboeid.");
            return InteractionResult.SUCCESS;
          }

          if (!owner.equals(player.getUUID())) {
            notifyPlayer(player, "§cJe hebt deze persoon niet zelf geboeid.");
            return InteractionResult.SUCCESS;
          }

          UUID targetId = target.getUUID();
          if (ROPED_BY.get(targetId) == null) {
            ROPED_BY.put(targetId, player.getUUID());
            notifyPlayer(player, "§dTouw vastgemaakt. Houd het touw vast om de persoon mee te nemen.");
            notifyTarget(target, "§dJe bent met een touw vastgemaakt.");
          } else {
            ROPED_BY.remove(targetId);
            notifyPlayer(player, "§aTouw losgemaakt.");
            notifyTarget(target, "§aHet touw is losgemaakt.");
          }
          return InteractionResult.SUCCESS;
        }
      };
      helper.register(ROPE_ID, ROPE);

      // Stacks to 16. Each use heals a target cuffed by the user and uses up one kit.
      HEALING_KIT = new Item(new Item.Properties().setId(ResourceKey.create(Registries.ITEM, HEALING_ID)).stacksTo(16)) {
        @Override
        public InteractionResult interactLivingEntity(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
          if (player.level().isClientSide()) {
            return InteractionResult.SUCCESS;
          }
          if (!CUFFED_BY.containsKey(target.getUUID()) || !player.getUUID().equals(CUFFED_BY.get(target.getUUID()))) {
            notifyPlayer(player, "§cJe kunt alleen een door jou geboeide persoon behandelen.");
            return InteractionResult.SUCCESS;
          }
          if (target.getHealth() >= target.getMaxHealth()) {
            notifyPlayer(player, "§aDeze persoon heeft geen healing nodig.");
            return InteractionResult.SUCCESS;
          }
          float before = target.getHealth();
          // Heals at most 6 health and never more than is missing. For example, at 17 of 20 health
          // it heals 3.
          target.heal(Math.min(6.0F, target.getMaxHealth() - before));
          // Players in creative (instabuild) keep the kit.
          if (!player.getAbilities().instabuild) {
            stack.shrink(1);
          }
          // The amount is read back after healing, so the message shows the health actually
          // gained.
          notifyPlayer(player, "§aHealing gegeven: " + (target.getHealth() - before) + " HP.");
          notifyTarget(target, "§aJe bent behandeld.");
          return InteractionResult.SUCCESS;
        }
      };
      helper.register(HEALING_ID, HEALING_KIT);
    });
  }

  @SubscribeEvent
  public static void buildCreativeTab(BuildCreativeModeTabContentsEvent event) {
    // Adds the three items only to the SPULLETJES tab.
    if (event.getTab() == TorlebexCreativeTabs.SPULLETJES.get()) {
      event.accept(HANDCUFF_KEY);
      event.accept(ROPE);
      event.accept(HEALING_KIT);
    }
  }

  @SubscribeEvent
  public static void registerCommands(RegisterCommandsEvent event) {
    // /cherrytool uncuff <player>, for admin-level sources only. The argument can be an online
    // player's exact name, a UUID string, or a stored name of a cuffed player.
    event.getDispatcher().register(Commands.literal("cherrytool")
      .requires(Commands.hasPermission(Commands.LEVEL_ADMINS))
      .then(Commands.literal("uncuff")
        .then(Commands.argument("player", StringArgumentType.word())
          .executes(context -> {
            MinecraftServer server = context.getSource().getServer();
            ensureLoaded(server);
            String requested = StringArgumentType.getString(context, "player");
            UUID targetId = null;
            // Lookup order: online player by name, then the text parsed as a UUID, then the stored
            // names compared case-insensitively. The stored-name lookup takes the first match in
            // HashMap order.
            ServerPlayer online = server.getPlayerList().getPlayerByName(requested);
            if (online != null) {
              targetId = online.getUUID();
            } else {
              try {
                targetId = UUID.fromString(requested);
              } catch (IllegalArgumentException ignored) {
                // Not a UUID: fall back to the stored names of cuffed players
                for (Map.Entry<UUID, String> entry : CUFFED_NAMES.entrySet()) {
                  if (entry.getValue().equalsIgnoreCase(requested)) {
                    targetId = entry.getKey();
                    break;
                  }
                }
              }
            }

            // remove works as the check too: a null result means the target was not cuffed, and
            // the command returns 0.
            if (targetId == null || CUFFED_BY.remove(targetId) == null) {
              context.getSource().sendFailure(Component.literal("§eGeen actieve handboeien gevonden voor " + requested + "."));
              return 0;
            }

            CUFFED_NAMES.remove(targetId);
            ROPED_BY.remove(targetId);
            saveState(server);
            // The target is only told if they are online.
            ServerPlayer target = server.getPlayerList().getPlayer(targetId);
            if (target != null) {
              notifyTarget(target, "§aHandboeien uit — een admin heeft je ontboeid.");
            }
            context.getSource().sendSuccess(() -> Component.literal("§aHandboeien van " + requested + " zijn verwijderd."), true);
            return 1;
          }))));
  }

  @SubscribeEvent
  public static void onPlayerTick(PlayerTickEvent.Post event) {
    // Fires after every player's tick on both sides. Only the server side acts.
    Player player = event.getEntity();
    if (player.level().isClientSide()) {
      return;
    }

    // Runs every tick. It is cheap once the current server is loaded, since it returns on the
    // identity check.
    ensureLoaded(player.level().getServer());

    UUID ownerId = ROPED_BY.get(player.getUUID());
    if (ownerId != null) {
      Player owner = player.level().getPlayerByUUID(ownerId);
      // Drops the rope when the holder is not found in this player's level (offline or in another
      // dimension), is dead, or the target is now cuffed by someone else. With getOrDefault, a
      // target that is roped but not cuffed passes this check.
      if (owner == null || !owner.isAlive() || !CUFFED_BY.getOrDefault(player.getUUID(), ownerId).equals(ownerId)) {
        ROPED_BY.remove(player.getUUID());
        return;
      }

      double distance = player.distanceTo(owner);
      // Pulls only beyond 2.5 blocks, at a speed of (distance − 1.5) × 0.25 capped at 0.55. For
      // example, 3.5 blocks gives 0.5 and 4 blocks gives 0.55.
      if (distance > 2.5D) {
        Vec3 pull = owner.position().subtract(player.position()).normalize();
        // Horizontal velocity is replaced while the vertical part is kept, so the target still
        // falls normally.
        player.setDeltaMovement(pull.scale(Math.min(0.55D, (distance - 1.5D) * 0.25D)).add(0.0D, player.getDeltaMovement().y, 0.0D));
        // Marked, so the server's change of a player's movement is sent to its client.
        player.hurtMarked = true;
      }
      // A roped player cannot sprint. This is reset every tick.
      player.setSprinting(false);
    }

    if (CUFFED_BY.containsKey(player.getUUID())) {
      player.setSprinting(false);
      // Cuffed players cannot jump: this runs after the move, so a jump shows as upward speed
      // off the ground, and that is zeroed.
      if (player.getDeltaMovement().y > 0.0D && !player.onGround()) {
        player.setDeltaMovement(player.getDeltaMovement().x, 0.0D, player.getDeltaMovement().z);
        player.hurtMarked = true;
      }
    }
  }

  /**
   * Makes the maps match the given server, reading its file once per server instance. A null
   * server leaves the maps as they are.
   */
  private static void ensureLoaded(MinecraftServer server) {
    if (server == null || loadedServer == server) {
      return;
    }
    // The maps are cleared before loading, so entries from a previous world do not carry over.
    CUFFED_BY.clear();
    CUFFED_NAMES.clear();
    ROPED_BY.clear();
    loadedServer = server;

    Path file = stateFile(server);
    // With no file yet, the maps stay empty.
    if (!Files.exists(file)) {
      return;
    }
    try {
      // Each line: targetUuid=ownerUuid[=targetName]
      for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
        // The split is limited to 3, so a name containing '=' stays whole. Lines with fewer than
        // two fields, such as a blank line, are skipped.
        String[] parts = line.split("=", 3);
        if (parts.length >= 2) {
          UUID targetId = UUID.fromString(parts[0]);
          CUFFED_BY.put(targetId, UUID.fromString(parts[1]));
          if (parts.length == 3) {
            CUFFED_NAMES.put(targetId, parts[2]);
          }
        }
      }
    } catch (Exception ignored) {
      // Any unreadable line, such as a bad UUID, discards every cuff entry read so far. Names
      // already read stay in CUFFED_NAMES.
      CUFFED_BY.clear();
    }
  }

  /**
   * Rewrites the whole file from CUFFED_BY. Rope links are not included. Write errors are ignored
   * and the in-memory state is kept.
   */
  private static void saveState(MinecraftServer server) {
    if (server == null) {
      return;
    }
    Path file = stateFile(server);
    try {
      Files.createDirectories(file.getParent());
      StringBuilder out = new StringBuilder();
      for (Map.Entry<UUID, UUID> entry : CUFFED_BY.entrySet()) {
        out.append(entry.getKey())
          .append('=')
          .append(entry.getValue())
          .append('=')
          .append(CUFFED_NAMES.getOrDefault(entry.getKey(), entry.getKey().toString()))
          .append('\n');
      }
      Files.writeString(file, out.toString(), StandardCharsets.UTF_8);
    } catch (IOException ignored) {
    }
  }

  private static Path stateFile(MinecraftServer server) {
    // The file is <world folder>/data/cherrytool_handcuffs.txt. createDirectories in saveState
    // makes sure the data folder exists.
    return server.getWorldPath(LevelResource.ROOT).resolve("data").resolve("cherrytool_handcuffs.txt");
  }

  /**
   * Only server-side player objects get the message. Client-side players are skipped.
   */
  private static void notifyPlayer(Player player, String text) {
    if (player instanceof ServerPlayer serverPlayer) {
      serverPlayer.sendSystemMessage(Component.literal(text));
    }
  }

  /**
   * Non-player targets, such as mobs, get no message.
   */
  private static void notifyTarget(LivingEntity target, String text) {
    if (target instanceof ServerPlayer serverPlayer) {
      serverPlayer.sendSystemMessage(Component.literal(text));
    }
  }
}
