// Part of the stand-in of Minecraft/NeoForge (see README): a one-line text field that takes typed characters.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
    private String value = "";
    private int maxLength = 32;
    private Component hint;
    private String suggestion;

    public EditBox(Font font, int x, int y, int width, int height, Component message) {
        super(x, y, width, height, message);
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public void setHint(Component hint) {
        this.hint = hint;
    }

    public void setSuggestion(String suggestion) {
        this.suggestion = suggestion;
    }

    public String getValue() {
        return value;
    }

    @Override
    public boolean charTyped(char c) {
        // Appends at the end and lets § and DEL through; Minecraft's EditBox inserts at its cursor
        // and rejects those.
        if (c < ' ' || value.length() >= maxLength) {
            return false;
        }
        value += c;
        return true;
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        String shown = value.isEmpty() && hint != null ? "hint \"" + hint.getString() + "\"" : "\"" + value + "\"";
        graphics.widget(String.format("edit box [%s] %d,%d %dx%d: %s%s", message.getString(), x, y, width, height, shown,
                suggestion == null ? "" : " suggestion \"" + suggestion + "\""));
    }
}
