/*
 * Shows a book screen with two pages: a menu of five department buttons, and a catalogue page for
 * the chosen department that has only a back button. Each click changes the selected index or the
 * page flag and then calls rebuildButtons, which clears all widgets and adds the current page's
 * buttons. extractRenderState reads the same fields to draw the matching panel and text.
 */
package com.torlebex;

import java.util.List;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.network.chat.Component;

public final class BouwboekScreen extends Screen {

    private static final int GOLD = 0xFFD6A83D;
    private static final int GOLD_DARK = 0xFF8A5B18;
    private static final int TEXT = 0xFFFFFFFF;
    private static final int SUBTEXT = 0xFFE8D7B0;

    private static final List<String> DEPARTMENTS = List.of(
            "Alle afdelingen",
            "Woningen",
            "Werkplaatsen",
            "Religie",
            "Kasteel"
    );

    /**
     * Starts at 0, so the first department is highlighted when the screen opens, and it keeps its
     * value after returning from the catalogue page.
     */
    private int selected = 0;
    private boolean cataloguePage = false;

    /**
     * Menu layout, written only while building the menu page and read again when drawing the
     * highlight frame.
     */
    private int menuLeft;
    private int menuTop;
    private int menuWidth;
    private int buttonWidth;
    private int buttonHeight;
    private int gap;

    public BouwboekScreen() {
        super(Component.literal("Bouwboek"));
    }

    @Override
    protected void init() {
        rebuildButtons();
    }

    private void rebuildButtons() {
        clearWidgets();

        if (cataloguePage) {
            addRenderableWidget(Button.builder(Component.literal("← Terug"), button -> {
                cataloguePage = false;
                rebuildButtons();
            }).bounds((width - 180) / 2, height - 54, 180, 24).build());
            return;
        }

        // Example: width 400 gives menuWidth and buttonWidth 320, so menuLeft is 40. Five buttons
        // of 24 with four gaps of 8 total 152, and at height 300 the centered top of 69 is raised
        // to the minimum of 70.
        menuWidth = Math.min(520, width - 80);
        buttonWidth = Math.min(360, menuWidth);
        buttonHeight = 24;
        gap = 8;

        menuLeft = (width - buttonWidth) / 2;
        int totalHeight = DEPARTMENTS.size() * buttonHeight + (DEPARTMENTS.size() - 1) * gap;
        menuTop = Math.max(70, (height - totalHeight) / 2 - 5);

        for (int i = 0; i < DEPARTMENTS.size(); i++) {
            // Copy of the loop counter, because the lambda can only capture an effectively final
            // variable.
            int index = i;
            int y = menuTop + i * (buttonHeight + gap);

            Button button = Button.builder(Component.literal(DEPARTMENTS.get(i)), clicked -> selectDepartment(index))
                    .bounds(menuLeft, y, buttonWidth, buttonHeight)
                    .build();

            addRenderableWidget(button);
        }
    }

    private void selectDepartment(int index) {
        selected = index;
        cataloguePage = true;
        rebuildButtons();
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor g, int mouseX, int mouseY, float partialTick) {
        g.fill(0, 0, width, height, 0x88000000);

        // The panel is at most 560 wide with an 18-pixel margin: width 400 gives 18 to 382, and
        // width 800 gives 120 to 680.
        int panelLeft = Math.max(18, (width - 560) / 2);
        int panelRight = Math.min(width - 18, panelLeft + 560);
        int panelTop = 34;
        int panelBottom = height - 24;

        g.fill(panelLeft, panelTop, panelRight, panelBottom, 0xB51C1208);
        g.fill(panelLeft + 2, panelTop + 2, panelRight - 2, panelBottom - 2, 0xB52E1D0E);
        g.fill(panelLeft + 5, panelTop + 5, panelRight - 5, panelBottom - 5, 0xA84A2D12);

        g.fill(panelLeft + 7, panelTop + 7, panelRight - 7, panelTop + 9, GOLD_DARK);
        g.fill(panelLeft + 7, panelBottom - 9, panelRight - 7, panelBottom - 7, GOLD_DARK);

        if (cataloguePage) {
            String department = DEPARTMENTS.get(selected);

            g.centeredText(font, Component.literal(department), width / 2, panelTop + 24, TEXT);
            g.centeredText(font, Component.literal("Nog geen gebouwen beschikbaar."), width / 2, height / 2 - 4, SUBTEXT);
            g.centeredText(font, Component.literal("Deze afdeling is nog leeg."), width / 2, height / 2 + 14, SUBTEXT);

            super.extractRenderState(g, mouseX, mouseY, partialTick);
            return;
        }

        g.centeredText(font, Component.literal("Kies uw afdeling"), width / 2, panelTop + 18, TEXT);
        g.centeredText(font, Component.literal("Kies een afdeling voor uw bouwwerk."), width / 2, panelTop + 34, SUBTEXT);

        g.fill(width / 2 - 42, panelTop + 48, width / 2 + 42, panelTop + 50, GOLD);

        // The gold frame is drawn before the widgets, so it shows as a 3-pixel border around the
        // selected button.
        if (selected >= 0 && selected < DEPARTMENTS.size()) {
            int y = menuTop + selected * (buttonHeight + gap);
            g.fill(menuLeft - 3, y - 3, menuLeft + buttonWidth + 3, y + buttonHeight + 3, GOLD);
        }

        super.extractRenderState(g, mouseX, mouseY, partialTick);

        g.centeredText(font, Component.literal("1 / 1"), width / 2, panelBottom - 20, SUBTEXT);
    }

    @Override
    public boolean keyPressed(KeyEvent event) {
        // Key code 256 closes the screen and consumes the event; other keys get the default
        // handling.
        if (event.key() == 256) {
            onClose();
            return true;
        }

        return super.keyPressed(event);
    }

    @Override
    public boolean isPauseScreen() {
        return false;
    }
}
