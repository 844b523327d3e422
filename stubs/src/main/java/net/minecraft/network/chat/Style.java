// Part of the stand-in of Minecraft/NeoForge (see README): the colour and boldness of a text.
package net.minecraft.network.chat;

public final class Style {
    public static final Style EMPTY = new Style(null, false);

    private final Integer color;
    private final boolean bold;

    private Style(Integer color, boolean bold) {
        this.color = color;
        this.bold = bold;
    }

    public Style withColor(int rgb) {
        return new Style(rgb, bold);
    }

    public Style withBold(boolean bold) {
        return new Style(color, bold);
    }
}
