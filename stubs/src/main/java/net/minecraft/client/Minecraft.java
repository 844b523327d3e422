// Part of the stand-in of Minecraft/NeoForge (see README): the client, in the same process as the server as in
// single-player: the local player, the window with its screen, the entity renderers.
package net.minecraft.client;

import java.io.PrintStream;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;

public final class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Gui gui = new Gui(this);
    public final Font font = new Font();
    private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();
    /** The client's view of the console's current player. */
    public LocalPlayer player;
    /** Where the client shows what it draws: the console's output. */
    public PrintStream out = System.out;

    private Minecraft() {
    }

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    /** A fresh client session, showing on that output: no screen open, no player yet. */
    public void start(PrintStream out) {
        this.out = out;
        gui.screen = null;
        player = null;
    }

    public EntityRenderDispatcher getEntityRenderDispatcher() {
        return entityRenderDispatcher;
    }
}
