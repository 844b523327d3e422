// Part of the stand-in of Minecraft/NeoForge (see README): the client's window: one open screen at a time, laid out
// at 427x240 and printed when opened.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.KeyEvent;

public final class Gui {
    public static final int WIDTH = 427;
    public static final int HEIGHT = 240;
    private final Minecraft minecraft;
    public Screen screen;

    public Gui(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    public void setScreen(Screen screen) {
        this.screen = screen;
        if (screen == null) {
            minecraft.out.println("[screen closed]");
            return;
        }
        screen.init(minecraft, WIDTH, HEIGHT);
        print();
    }

    /** Prints one frame of the open screen: what it draws, in order. */
    public void print() {
        if (screen == null) {
            minecraft.out.println("[no screen open]");
            return;
        }
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
        screen.extractRenderState(graphics, -1, -1, 0.0F);
        minecraft.out.println("[screen " + screen.getTitle().getString() + " " + screen.width + "x" + screen.height
                + (screen.isPauseScreen() ? ", pauses the game]" : "]"));
        graphics.lines.forEach(line -> minecraft.out.println("  " + line));
    }

    /** A click at the centre of the open screen's widget with that label. */
    public void click(String label) {
        Screen open = screen;
        AbstractWidget widget = open == null ? null : open.widgets().stream()
                .filter(w -> w.getMessage().getString().equals(label)).findFirst().orElse(null);
        if (widget == null) {
            minecraft.out.println("No widget [" + label + "] on the screen");
            return;
        }
        open.mouseClicked(widget.centreX(), widget.centreY());
        printIfStillOpen(open);
    }

    /** Types the text into the open screen, character by character. */
    public void type(String text) {
        Screen open = screen;
        if (open != null) {
            text.chars().forEach(c -> open.charTyped((char) c));
        }
        printIfStillOpen(open);
    }

    public void key(int code) {
        Screen open = screen;
        if (open != null) {
            open.keyPressed(new KeyEvent(code));
        }
        printIfStillOpen(open);
    }

    private void printIfStillOpen(Screen open) {
        if (open == null || screen == open) {
            print();
        }
    }
}
