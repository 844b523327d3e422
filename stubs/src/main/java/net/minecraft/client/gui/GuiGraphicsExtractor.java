// Part of the stand-in of Minecraft/NeoForge (see README): what a screen draws in one frame, recorded as lines.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;

public final class GuiGraphicsExtractor {
    public final List<String> lines = new ArrayList<>();

    public void fill(int x1, int y1, int x2, int y2, int color) {
        lines.add(String.format("fill %d,%d..%d,%d #%08X", x1, y1, x2, y2, color));
    }

    public void centeredText(Font font, Component text, int x, int y, int color) {
        lines.add(String.format("text \"%s\" centred at %d,%d #%08X", text.getString(), x, y, color));
    }

    /** A widget draws itself as one line. */
    public void widget(String line) {
        lines.add(line);
    }
}
