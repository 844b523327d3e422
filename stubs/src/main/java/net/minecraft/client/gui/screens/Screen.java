// Part of the stand-in of Minecraft/NeoForge (see README): a client screen: laid out by init at the window's size,
// holds widgets, takes clicks, typed characters and keys.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    protected final Component title;
    protected Minecraft minecraft;
    protected Font font;
    public int width;
    public int height;
    private final List<AbstractWidget> widgets = new ArrayList<>();
    private AbstractWidget focused;

    protected Screen(Component title) {
        this.title = title;
    }

    public Component getTitle() {
        return title;
    }

    /** Opens at this size: lays the widgets out anew. */
    public final void init(Minecraft minecraft, int width, int height) {
        this.minecraft = minecraft;
        this.font = minecraft.font;
        this.width = width;
        this.height = height;
        clearWidgets();
        init();
    }

    protected void init() {
    }

    protected void clearWidgets() {
        widgets.clear();
        focused = null;
    }

    protected <T extends AbstractWidget> T addRenderableWidget(T widget) {
        widgets.add(widget);
        return widget;
    }

    protected void setInitialFocus(AbstractWidget widget) {
        focused = widget;
    }

    public List<AbstractWidget> widgets() {
        return List.copyOf(widgets);
    }

    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        for (AbstractWidget widget : widgets) {
            widget.extractRenderState(graphics, mouseX, mouseY, partialTick);
        }
    }

    /** The widget under the mouse takes the focus and the click. */
    public boolean mouseClicked(double mouseX, double mouseY) {
        // Ignores the mouse button and the active and visible flags, and plays no sound; in
        // Minecraft the widget's own mouseClicked checks these.
        for (AbstractWidget widget : widgets()) {
            if (widget.isMouseOver(mouseX, mouseY)) {
                focused = widget;
                widget.onClick();
                return true;
            }
        }
        return false;
    }

    public boolean charTyped(char c) {
        return focused != null && focused.charTyped(c);
    }

    /**
     * Always false in this stub; Minecraft's Screen closes on Escape and hands other keys to the
     * focused widget.
     */
    public boolean keyPressed(KeyEvent event) {
        return false;
    }

    public void onClose() {
        minecraft.gui.setScreen(null);
    }

    public boolean isPauseScreen() {
        return true;
    }
}
