// Part of the stand-in of Minecraft/NeoForge (see README): the start. Loads the mod, starts a server on the world
// folder and reads console lines, one action a line, until `quit` or the end of input. Each line is one small method
// (see the table in the constructor); what the game would show is printed to the console's output.
package net.neoforged.fml.loading;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import com.mojang.authlib.GameProfile;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public final class Console {
    private final PrintStream out;
    private final MinecraftServer server;
    private final Map<String, Line> lines = new LinkedHashMap<>();
    /** The player whose actions the lines are: Speler, or another one during an `as` line. */
    private ServerPlayer player;

    /** One console line: its words, the first being the line's name. */
    @FunctionalInterface
    private interface Line {
        void run(String[] a);
    }

    private Console(PrintStream out, MinecraftServer server) {
        this.out = out;
        this.server = server;
        lines.put("login", this::login);
        lines.put("as", this::as);
        lines.put("op", this::op);
        lines.put("goto", this::teleport);
        lines.put("give", this::give);
        lines.put("use", this::use);
        lines.put("hit", this::hit);
        lines.put("registry", this::registry);
        lines.put("setblock", this::setblock);
        lines.put("block", this::block);
        lines.put("blocks", this::blocks);
        lines.put("randomtick", this::randomtick);
        lines.put("tick", this::tick);
        lines.put("tabs", this::tabs);
        lines.put("tab", this::tab);
        lines.put("summon", this::summon);
        lines.put("entities", this::entities);
        lines.put("damage", this::damage);
        lines.put("spawn", this::spawn);
        lines.put("interact", this::interact);
        lines.put("input", this::input);
        lines.put("particles", this::particles);
        lines.put("screen", a -> Minecraft.getInstance().gui.print());
        lines.put("click", a -> Minecraft.getInstance().gui.click(String.join(" ", Arrays.copyOfRange(a, 1, a.length))));
        lines.put("type", a -> Minecraft.getInstance().gui.type(String.join(" ", Arrays.copyOfRange(a, 1, a.length))));
        lines.put("key", a -> Minecraft.getInstance().gui.key(Integer.parseInt(a[1])));
        lines.put("render", a -> Minecraft.getInstance().getEntityRenderDispatcher().render(entity(a[1]), player).forEach(out::println));
    }

    public static void main(String[] args) throws IOException {
        Console console = start(System.out, Path.of(System.getProperty("torlebex.world", "run/world")));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            // Leading blanks go; trailing ones stay, as they may be a command's argument.
            if (!console.run(line.stripLeading())) {
                break;
            }
        }
    }

    /** Loads the mod (once per JVM), starts a fresh server on that world folder and returns its console. */
    public static Console start(PrintStream out, Path worldDir) {
        ModLoader.get();
        MinecraftServer server = new MinecraftServer(worldDir, out);
        Console console = new Console(out, server);
        Minecraft.getInstance().start(out);
        console.player = console.logIn("Speler");
        server.runPendingTasks();
        return console;
    }

    public MinecraftServer server() {
        return server;
    }

    /** Runs one console line; false once the console should stop. */
    public boolean run(String line) {
        if (line.isEmpty()) {
            return true;
        }
        String[] a = line.split("\\s+");
        if (a[0].equals("quit")) {
            return false;
        }
        // A line starting with a slash is a command the player types.
        Line handler = line.startsWith("/")
                ? w -> server.getCommands().performPrefixedCommand(new CommandSourceStack(player), line) : lines.get(a[0]);
        if (handler == null) {
            out.println("Unknown line: " + line);
            return true;
        }
        try {
            Minecraft.getInstance().player = new LocalPlayer(player);
            handler.run(a);
        } catch (RuntimeException e) {
            out.println("Error: " + e);
        }
        server.runPendingTasks();
        return true;
    }

    private ServerLevel level() {
        return player.level();
    }

    /** A player joins at the overworld's spawn, at the middle of its block. */
    private ServerPlayer logIn(String name) {
        ServerLevel overworld = server.overworld();
        UUID id = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        ServerPlayer joining = new ServerPlayer(server, overworld, new GameProfile(id, name));
        BlockPos spawn = overworld.getRespawnData().pos();
        joining.setPos(spawn.getX() + 0.5, spawn.getY(), spawn.getZ() + 0.5);
        server.getPlayerList().placeNewPlayer(joining);
        return joining;
    }

    private static BlockPos pos(String[] a, int i) {
        return new BlockPos(Integer.parseInt(a[i]), Integer.parseInt(a[i + 1]), Integer.parseInt(a[i + 2]));
    }

    private static int intArg(String[] a, int i, int orElse) {
        return a.length > i ? Integer.parseInt(a[i]) : orElse;
    }

    /** login <name>: another player logs in. */
    private void login(String[] a) {
        logIn(a[1]);
    }

    /** as <name> <line>: runs that line as that player. */
    private void as(String[] a) {
        ServerPlayer actor = server.getPlayerList().getPlayerByName(a[1]);
        if (actor == null) {
            out.println("No player " + a[1]);
            return;
        }
        ServerPlayer self = player;
        player = actor;
        try {
            run(String.join(" ", Arrays.copyOfRange(a, 2, a.length)));
        } finally {
            player = self;
        }
    }

    /** op <level>: sets the player's permission level. */
    private void op(String[] a) {
        player.setPermissionLevel(Integer.parseInt(a[1]));
        out.println(player.getName().getString() + " has permission level " + a[1]);
    }

    /** goto x y z [dimension]: moves the player, into that dimension if one is named. */
    private void teleport(String[] a) {
        ServerLevel target = level();
        if (a.length > 4) {
            target = server.getLevel(ResourceKey.create(Registries.DIMENSION, Identifier.parse(a[4])));
            if (target == null) {
                out.println("Unknown dimension: " + a[4]);
                return;
            }
        }
        player.teleportTo(target, Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]), Set.of(),
                player.getYRot(), player.getXRot(), true);
        out.println(player.getName().getString() + " at " + player.getX() + " " + player.getY() + " " + player.getZ()
                + " in " + level().dimension().identifier());
    }

    /** give <item> [count]: puts a stack in the main hand (give air empties it) and tells what it carries. */
    private void give(String[] a) {
        Identifier id = Identifier.parse(a[1]);
        if (!BuiltInRegistries.ITEM.containsKey(id)) {
            out.println("Unknown item: " + id);
            return;
        }
        ItemStack stack = new ItemStack(BuiltInRegistries.ITEM.getValue(id), intArg(a, 2, 1));
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        StringBuilder line = new StringBuilder(player.getName().getString() + " holds " + stack.getCount() + " " + id);
        if (stack.isDamageableItem()) {
            line.append(", durability ").append(stack.getMaxDamage() - stack.getDamageValue()).append('/').append(stack.getMaxDamage());
        }
        ItemAttributeModifiers modifiers = stack.get(DataComponents.ATTRIBUTE_MODIFIERS);
        if (modifiers != null && modifiers.attackDamage() != 0) {
            line.append(", attack damage ").append(modifiers.attackDamage());
        }
        if (modifiers != null && modifiers.armor() != 0) {
            line.append(", armor ").append(modifiers.armor());
        }
        FoodProperties food = stack.get(DataComponents.FOOD);
        if (food != null) {
            line.append(", food ").append(food.nutrition()).append(" saturation ").append(food.saturation());
        }
        out.println(line);
    }

    /**
     * use x y z: a right-click on the top face of that block with the main-hand stack: RightClickBlock, then the
     * block's own use, then the item's use on the block; when none of them took the click, it goes on as a click
     * in the air. use: a right-click in the air: RightClickItem, then the item's own use. Each event fires on the
     * client first, then on the server.
     */
    private void use(String[] a) {
        InteractionHand hand = InteractionHand.MAIN_HAND;
        if (a.length > 1) {
            BlockPos pos = pos(a, 1);
            BlockHitResult hit = new BlockHitResult(new Vec3(pos.getX() + 0.5, pos.getY() + 1, pos.getZ() + 0.5), Direction.UP, pos);
            // The client fires the click on its own side first, then the server does.
            NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(Minecraft.getInstance().player, hand, pos));
            if (NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, hand, pos)).isCanceled()) {
                return;
            }
            // The client tries the block first on its copy of the level; the server's use decides.
            level().getBlockState(pos).useWithoutItem(new ClientLevel(level()), player, hit);
            if (level().getBlockState(pos).useWithoutItem(level(), player, hit).consumesAction()) {
                return;
            }
            ItemStack stack = player.getItemInHand(hand);
            if (!stack.isEmpty() && stack.useOn(new UseOnContext(player, hand, hit)).consumesAction()) {
                return;
            }
        }
        NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(Minecraft.getInstance().player, hand));
        if (!NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, hand)).isCanceled()) {
            player.getItemInHand(hand).use(level(), player, hand);
        }
    }

    /** hit x y z: a left-click on that block (LeftClickBlock; the stand-in breaks no blocks by hitting). */
    private void hit(String[] a) {
        NeoForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickBlock(player, pos(a, 1)));
    }

    /** registry: entries per registry and namespace; registry <name>: the non-vanilla ids of that registry. */
    private void registry(String[] a) {
        for (Registry<?> registry : BuiltInRegistries.REGISTRY.stream().toList()) {
            Identifier name = registry.key().identifier();
            if (a.length == 1) {
                Map<String, Integer> counts = new TreeMap<>();
                registry.keySet().forEach(id -> counts.merge(id.getNamespace(), 1, Integer::sum));
                out.println(name + " " + counts);
            } else if (name.equals(Identifier.parse(a[1]))) {
                registry.keySet().stream().filter(id -> !id.getNamespace().equals("minecraft")).sorted()
                        .forEach(id -> out.println(id));
            }
        }
    }

    /** setblock x y z <block>: places the block's default state. */
    private void setblock(String[] a) {
        Identifier id = Identifier.parse(a[4]);
        if (!BuiltInRegistries.BLOCK.containsKey(id)) {
            out.println("Unknown block: " + id);
            return;
        }
        Block block = BuiltInRegistries.BLOCK.getValue(id);
        BlockPos pos = pos(a, 1);
        level().setBlock(pos, block.defaultBlockState(), Block.UPDATE_ALL);
        out.println(a[1] + " " + a[2] + " " + a[3] + ": " + level().getBlockState(pos));
    }

    /** block x y z: prints the block state there. */
    private void block(String[] a) {
        out.println(a[1] + " " + a[2] + " " + a[3] + ": " + level().getBlockState(pos(a, 1)));
    }

    /** blocks x1 y1 z1 x2 y2 z2: how many of each block the box holds, by id. */
    private void blocks(String[] a) {
        BlockPos from = pos(a, 1);
        BlockPos to = pos(a, 4);
        Map<Identifier, Integer> counts = new TreeMap<>();
        for (int x = Math.min(from.getX(), to.getX()); x <= Math.max(from.getX(), to.getX()); x++) {
            for (int y = Math.min(from.getY(), to.getY()); y <= Math.max(from.getY(), to.getY()); y++) {
                for (int z = Math.min(from.getZ(), to.getZ()); z <= Math.max(from.getZ(), to.getZ()); z++) {
                    Block block = level().getBlockState(new BlockPos(x, y, z)).getBlock();
                    counts.merge(BuiltInRegistries.BLOCK.getKey(block), 1, Integer::sum);
                }
            }
        }
        counts.forEach((id, n) -> out.println(id + " " + n));
    }

    /** randomtick x y z [n]: n random ticks (default 1) to the block there, as the level gives them. */
    private void randomtick(String[] a) {
        BlockPos pos = pos(a, 1);
        for (int i = intArg(a, 4, 1); i > 0; i--) {
            BlockState state = level().getBlockState(pos);
            if (state.isRandomlyTicking()) {
                state.randomTick(level(), pos, level().getRandom());
            }
        }
        block(a);
    }

    /** tick [n]: runs n server ticks (default 1). */
    private void tick(String[] a) {
        for (int i = intArg(a, 1, 1); i > 0; i--) {
            server.tickServer();
        }
        out.println("Tick " + server.getTickCount());
    }

    /** tabs: each creative tab with its title, icon and how many items it shows. */
    private void tabs(String[] a) {
        BuiltInRegistries.CREATIVE_MODE_TAB.entrySet().forEach(e -> out.println(e.getKey().identifier() + " \""
                + e.getValue().getDisplayName().getString() + "\" icon " + e.getValue().getIconItem().getItem() + ", "
                + e.getValue().getDisplayItems().size() + " items"));
    }

    /** tab <id>: the items that tab shows, in order. */
    private void tab(String[] a) {
        CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.getValue(Identifier.parse(a[1]));
        if (tab == null) {
            out.println("Unknown tab: " + a[1]);
            return;
        }
        tab.getDisplayItems().forEach(stack -> out.println(stack.getItem()));
    }

    /** The type of that id. */
    private static EntityType<?> entityType(String id) {
        EntityType<?> type = BuiltInRegistries.ENTITY_TYPE.getValue(Identifier.parse(id));
        if (type == null) {
            throw new IllegalArgumentException("Unknown entity type: " + id);
        }
        return type;
    }

    /** Entity number n (its id, as `entities` shows it), in any level. */
    Entity entity(String n) {
        for (ServerLevel level : server.getAllLevels()) {
            for (Entity e : level.getEntitiesOfClass(Entity.class, new AABB(-3.0E7, -1.0E4, -3.0E7, 3.0E7, 1.0E4, 3.0E7))) {
                if (e.getId() == Integer.parseInt(n)) {
                    return e;
                }
            }
        }
        throw new IllegalArgumentException("No entity " + n);
    }

    /** Number, type (a player: name), position, health, the item in hand, target and rider. */
    private static String describe(Entity e) {
        StringBuilder s = new StringBuilder("#" + e.getId() + " " + (e instanceof Player ? e.getName().getString() : e.getType())
                + String.format(Locale.ROOT, " at %.2f %.2f %.2f", e.getX(), e.getY(), e.getZ()));
        if (e instanceof LivingEntity living) {
            s.append(String.format(Locale.ROOT, " health %.1f/%.1f", living.getHealth(), living.getMaxHealth()));
            if (!living.getMainHandItem().isEmpty()) {
                s.append(" holding ").append(BuiltInRegistries.ITEM.getKey(living.getMainHandItem().getItem()));
            }
        }
        if (e.isSprinting()) {
            s.append(" sprinting");
        }
        if (e instanceof Mob mob && mob.getTarget() != null) {
            s.append(" target #").append(mob.getTarget().getId());
        }
        e.getPassengers().forEach(p -> s.append(" rider ").append(p.getName().getString()));
        return s.toString();
    }

    /** summon <type> x y z: makes an entity of that type there, as /summon does. */
    private void summon(String[] a) {
        Entity entity = entityType(a[1]).create(level(), EntitySpawnReason.COMMAND);
        if (entity == null) {
            out.println("Unable to summon " + a[1]);
            return;
        }
        entity.setPos(Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4]));
        level().addFreshEntity(entity);
        out.println("Summoned " + describe(entity));
    }

    /** entities [radius]: the entities and players within the radius (default 32) of the player. */
    private void entities(String[] a) {
        level().getEntitiesOfClass(Entity.class, player.getBoundingBox().inflate(intArg(a, 1, 32))).stream()
                .sorted(Comparator.comparingInt(Entity::getId)).forEach(e -> out.println(describe(e)));
    }

    /** damage <n> <amount> [by <m>]: hurts entity n, with entity m as the attacker if one is named, as /damage does. */
    private void damage(String[] a) {
        Entity e = entity(a[1]);
        DamageSource source = new DamageSource(a.length > 4 && a[3].equals("by") ? entity(a[4]) : null);
        boolean hurt = e instanceof LivingEntity living
                && living.hurtServer((ServerLevel) e.level(), source, Float.parseFloat(a[2]));
        out.println((hurt ? "Applied " + a[2] + " damage to " : "No damage to ") + describe(e));
    }

    /** spawn <type> x y z: a natural spawn there if the type's spawn placement type and then its rule allow it. */
    private void spawn(String[] a) {
        EntityType<?> type = entityType(a[1]);
        BlockPos pos = pos(a, 2);
        if (!SpawnPlacements.isSpawnPositionOk(type, level(), pos)) {
            out.println("Spawn of " + type + " refused by its spawn placement type (ground and room)");
        } else if (!SpawnPlacements.checkSpawnRules(type, level(), EntitySpawnReason.NATURAL, pos, level().getRandom())) {
            out.println("Spawn of " + type + " refused by its spawn rule");
        } else {
            Entity entity = type.create(level(), EntitySpawnReason.NATURAL);
            entity.setPos(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5);
            level().addFreshEntity(entity);
            out.println("Spawned " + describe(entity));
        }
    }

    /** interact <n>: right-clicks entity n with the main-hand stack. */
    private void interact(String[] a) {
        Entity e = entity(a[1]);
        out.println("Interact with #" + a[1] + ": " + player.interactOn(e, InteractionHand.MAIN_HAND));
    }

    /** input <forward> <strafe> <jump> [sprint]: the movement keys the player holds. */
    private void input(String[] a) {
        player.zza = Float.parseFloat(a[1]);
        player.xxa = Float.parseFloat(a[2]);
        player.setJumping(!a[3].equals("0"));
        player.sprintKey = a.length > 4 && !a[4].equals("0");
        out.println(player.getName().getString() + " holds forward " + a[1] + " strafe " + a[2] + " jump " + a[3]
                + " sprint " + (player.sprintKey ? 1 : 0));
    }

    /** particles: the particles sent to the player since last asked, by kind, with a count. */
    private void particles(String[] a) {
        Map<String, Integer> shown = player.takeParticles();
        if (shown.isEmpty()) {
            out.println("No particles");
        }
        shown.forEach((kind, n) -> out.println(kind + " x" + n));
    }
}
