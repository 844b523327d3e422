/*
 * A client screen that asks for a kingdom name and, on confirmation, sends the chat command "rijk
 * start <name>" as the local player. open() replaces the current screen with a new instance, and
 * init lays out a text box and two buttons around the screen center, recomputed each time the
 * screen is initialized. The game keeps running while it is shown, because isPauseScreen returns
 * false.
 */
package com.torlebex;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.network.chat.Component;

public final class RijkCreateScreen extends Screen {
    private EditBox nameBox;

    public RijkCreateScreen() {
        super(Component.literal("Welk Rijk wilt u starten?"));
    }

    public static void open() {
        Minecraft.getInstance().gui.setScreen(new RijkCreateScreen());
    }

    @Override
    protected void init() {
        final int centerX = this.width / 2;

        this.nameBox = new EditBox(
                this.font,
                centerX - 110,
                this.height / 2 - 12,
                220,
                20,
                Component.literal("Naam van het Rijk")
        );

        // Caps the typed name at 48 characters before it goes into the command.
        this.nameBox.setMaxLength(48);
        this.nameBox.setHint(Component.literal("Typ hier de naam van uw Rijk..."));
        this.addRenderableWidget(this.nameBox);
        // Focus starts in the text box, so the player can type at once.
        this.setInitialFocus(this.nameBox);

        this.addRenderableWidget(Button.builder(
                Component.literal("Rijk starten"),
                button -> startRijk()
        ).bounds(centerX - 75, this.height / 2 + 18, 150, 20).build());

        this.addRenderableWidget(Button.builder(
                Component.literal("Annuleren"),
                button -> onClose()
        ).bounds(centerX - 75, this.height / 2 + 43, 150, 20).build());
    }

    private void startRijk() {
        // Line breaks become spaces and the outer whitespace is trimmed, so "  Noord\n" becomes
        // "Noord"; inner spaces stay and are sent as part of the name.
        final String name = this.nameBox.getValue().replace('\n', ' ').replace('\r', ' ').trim();

        if (name.isEmpty()) {
            // Empty input keeps the screen open and shows suggestion text in the box instead of
            // sending anything.
            this.nameBox.setSuggestion("Vul een naam in");
            return;
        }

        final Minecraft minecraft = Minecraft.getInstance();

        // With no player, no command is sent, but the screen still closes.
        if (minecraft.player != null) {
            minecraft.player.connection.sendCommand("rijk start " + name);
        }

        onClose();
    }

    @Override
    public void extractRenderState(final GuiGraphicsExtractor guiGraphics, final int mouseX, final int mouseY, final float partialTick) {
        guiGraphics.centeredText(
                this.font,
                this.title,
                this.width / 2,
                this.height / 2 - 48,
                0xFFFFFFFF
        );

        guiGraphics.centeredText(
                this.font,
                Component.literal("Geef je nieuwe Rijk een naam"),
                this.width / 2,
                this.height / 2 - 31,
                0xFFD0B060
        );

        // The two text lines are submitted first, and super then adds the widgets.
        super.extractRenderState(guiGraphics, mouseX, mouseY, partialTick);
    }

    @Override
    public boolean keyPressed(final KeyEvent input) {
        // Key code 256 closes the screen and consumes the key; every other key goes to the default
        // handling, including the focused text box.
        if (input.key() == 256) {
            this.onClose();
            return true;
        }

        return super.keyPressed(input);
    }

    @Override
    public boolean isPauseScreen() {
        return false;
    }
}
