/*
 * Screen for adding, toggling and removing waypoints held in WaypointSeekerRenderer.entries. A
 * form of nine text boxes on the left third collects a name, position, dimension and colour. An
 * add button, checked again on every keystroke, turns the form into a new entry, and a second
 * button cycles the renderer's state. The waypoint list is drawn as a centred column of coloured
 * rows at two thirds of the screen width, and the mouse handler recomputes the same row geometry
 * to hit-test clicks. Entries are loaded when the screen is built and saved when it closes.
 */
package goki.waypointseeker.client;

import goki.waypointseeker.common.WaypointSeekerEntry;
import goki.waypointseeker.common.WaypointSeekerRenderer;
import goki.waypointseeker.lib.Helper;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;

import org.lwjgl.opengl.GL11;

public class GuiWaypointSeeker extends GuiScreen {

    /** Keeps track if the gui is open or not */
    public static boolean isOpen = false;

    /**
     * Dimensions of each entry in the GUI
     **/
    public int entryWidth = 100;
    /**
     * Used both for drawing rows and for click hit-testing, so changing either value moves the
     * drawn rows and their click areas together.
     */
    public int entryHeight = 11;

    /**
     * List of all GUI textboxes
     **/
    public GuiTextField[] txtList = new GuiTextField[9];
    /**
     * Checks to see if gui was just opened
     **/
    private boolean justOpened = true;
    /**
     * Checks to see if the mouse button must be released before deleting another entry
     **/
    private boolean justDeleted = false;
    /**
     * Font Rendering
     **/
    private FontRenderer fontRenderer;

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        fontRenderer = Minecraft.func_71410_x().field_71466_p;

        // The form is 100 wide and 125 tall (text rows end at oy+90, buttons at oy+125), so ox
        // centres it on one third of the width and oy centres it vertically; e.g. width 300 and
        // height 225 give ox 50 and oy 50.
        int ox = this.field_146294_l / 3 - 50;
        int oy = (this.field_146295_m - 125) / 2;

        // Initialize textboxes
        txtList[0] = new GuiTextField(this.fontRenderer, ox, oy, 100, 15);
        txtList[1] = new GuiTextField(this.fontRenderer, ox, oy + 15, 100, 15);
        txtList[2] = new GuiTextField(this.fontRenderer, ox, oy + 30, 100, 15);
        txtList[3] = new GuiTextField(this.fontRenderer, ox, oy + 45, 100, 15);
        // The fifth row splits into a 25-wide dimension id box and a 75-wide box that the first
        // click fills with the dimension's name; the sixth row splits into three colour boxes.
        txtList[4] = new GuiTextField(this.fontRenderer, ox, oy + 60, 25, 15);
        txtList[5] = new GuiTextField(this.fontRenderer, ox + 25, oy + 60, 75, 15);
        txtList[6] = new GuiTextField(this.fontRenderer, ox, oy + 75, 33, 15);
        txtList[7] = new GuiTextField(this.fontRenderer, ox + 34, oy + 75, 32, 15);
        txtList[8] = new GuiTextField(this.fontRenderer, ox + 67, oy + 75, 33, 15);

        // Set default text
        txtList[0].func_146180_a("Name");
        // These labels are placeholders: the first mouse click clears them, and until then
        // checkValidText fails because text such as X does not parse as a number.
        txtList[1].func_146180_a("X");
        txtList[2].func_146180_a("Y");
        txtList[3].func_146180_a("Z");
        txtList[4].func_146180_a("dim");
        txtList[5].func_146180_a("");
        txtList[6].func_146180_a("R");
        txtList[7].func_146180_a("G");
        txtList[8].func_146180_a("B");

        // Add buttons
        this.field_146292_n.add(new GuiExtendedButton(0, ox, oy + 95, 100, 15, "Add Entry", 0x777777));
        this.field_146292_n.add(new GuiExtendedButton(1, ox, oy + 110, 100, 15, "", 0x777777));
        ((GuiButton) this.field_146292_n.get(0)).field_146124_l = false;
        updateButtonText();

        isOpen = true;
        // Entries come from WaypointSeekerRenderer.load each time the screen is built.
        WaypointSeekerRenderer.load();
    }

    private void updateButtonText() {
        ((GuiButton) this.field_146292_n.get(1)).field_146126_j = WaypointSeekerRenderer.getStateName(WaypointSeekerRenderer.getState());
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        // Draw waypoint entries
        int entries = WaypointSeekerRenderer.entries.size();
        for (int i = 0; i < entries; i++) {
            WaypointSeekerEntry entry = WaypointSeekerRenderer.entries.get(i);
            // Each channel is shifted into place and masked to eight bits, so a byte of -56 still
            // contributes 0xC8; e.g. red 0x12, green 0x34, blue 0x56 gives 0x123456.
            int color = (0xFF << 16 & (entry.red << 16)) + (0xFF << 8 & (entry.green << 8)) + (0xFF & entry.blue);

            GL11.glPushMatrix();
            // The left edge of the rows sits at two thirds of the width minus half a row, and the
            // rows are centred vertically as a block; e.g. width 300, height 200 and four entries
            // put row 0 at (150, 78) and row 1 at (150, 89).
            GL11.glTranslatef(this.field_146294_l / 3 * 2 - entryWidth / 2, this.field_146295_m / 2 + entryHeight * i - entryHeight * entries / 2, 0);
            if (isMouseWithin(this.field_146294_l / 3 * 2 - entryWidth / 2, this.field_146295_m / 2 + entryHeight * i - entryHeight * entries / 2, entryWidth, entryHeight, mouseX, mouseY)) {
                // Hovered rows are fully opaque and others use alpha 0x88; adding the alpha works
                // because color occupies only the low 24 bits.
                Gui.func_73734_a(0, 0, entryWidth, entryHeight, 0xFF000000 + color);
            } else {
                Gui.func_73734_a(0, 0, entryWidth, entryHeight, 0x88000000 + color);
            }
            this.drawBorder(0, 0, entryWidth, entryHeight, 0xFF000000);
            // Disabled entries keep their row but draw their name in grey.
            if (entry.isEnabled()) {
                func_73732_a(this.fontRenderer, entry.name, entryWidth / 2, entryHeight / 2 - this.fontRenderer.field_78288_b / 2 + 1, 0xFFFFFF);
            } else {
                func_73732_a(this.fontRenderer, entry.name, entryWidth / 2, entryHeight / 2 - this.fontRenderer.field_78288_b / 2 + 1, 0x666666);
            }
            GL11.glPopMatrix();
        }

        // Draw textboxes
        for (int i = 0; i < this.txtList.length; i++) {
            this.txtList[i].func_146194_f();
        }

        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    /***
     * Checks to see if position is within a certain area
     *
     * @param x  - x of Area
     * @param y  - y of Area
     * @param w  - width of Area
     * @param h  - height of Area
     * @param mx - mouse x
     * @param my - mouse y
     * @return - true if mouse is within specified area
     */
    private boolean isMouseWithin(int x, int y, int w, int h, int mx, int my) {
        // Right and bottom edges are exclusive, so two adjacent rows never both match the same
        // pixel.
        return mx >= x && my >= y && mx < x + w && my < y + h;
    }

    /***
     * Draws a border around the specified box
     *
     * @param x      - x of box
     * @param y      - y of box
     * @param width  - width of box
     * @param height - height of box
     * @param color  - color of border
     */
    private void drawBorder(int x, int y, int width, int height, int color) {
        // Top and bottom edges are drawn first, then left and right; every call here passes x and
        // y of 0 inside the row's translated matrix.
        func_73730_a(x - 1, width, y, color);
        func_73730_a(x - 1, width, y + height, color);
        func_73728_b(x - 1, y, height, color);
        func_73728_b(x + width, y, height, color);
    }

    @Override
    protected void func_146284_a(GuiButton button) {
        super.func_146284_a(button);
        // The boxes are cleared only when checkValidText accepted and stored the entry, so invalid
        // input stays in place for correction.
        if (button.field_146127_k == 0) {
            if (this.checkValidText(true)) {
                for (int i = 0; i < this.txtList.length; i++) {
                    this.txtList[i].func_146180_a("");
                }
            }
        } else if (button.field_146127_k == 1) {
            // The label of button 1 follows the new state through updateButtonText below, which
            // runs after any button press.
            WaypointSeekerRenderer.nextState();
        }
        if (button instanceof GuiExtendedButton) {
            ((GuiExtendedButton) button).onPressed();
        }
        updateButtonText();
    }

    /***
     * Checks to see if the current GUI textboxes are valid
     *
     * @param set - Adds an entry to the list of entries if set to true
     * @return - True if data is valid
     */
    private boolean checkValidText(boolean set) {
        // Check name
        if (txtList[0].func_146179_b().equals("")) {
            return false;
        }
        String name = txtList[0].func_146179_b();
        // Defaults used for empty boxes: dimension 0, a random value per colour channel, and the
        // player's floored position; each non-empty box overrides its default.
        int dimension = 0;
        Random rand = new Random();
        byte red = (byte) rand.nextInt(255);
        byte green = (byte) rand.nextInt(255);
        byte blue = (byte) rand.nextInt(255);

        // Flooring keeps negative coordinates in the right block: -3.5 gives -4, where a plain
        // cast would give -3.
        int x = (int) Math.floor(this.field_146297_k.field_71439_g.field_70165_t);
        int y = (int) Math.floor(this.field_146297_k.field_71439_g.field_70163_u);
        int z = (int) Math.floor(this.field_146297_k.field_71439_g.field_70161_v);

        // Any box that is not a whole number makes the method return false, so nothing is added;
        // the dimension-name box at index 5 is never read.
        try {
            // Check x
            if (!txtList[1].func_146179_b().equals("")) {
                x = Integer.parseInt(txtList[1].func_146179_b());
            }
            // Check y
            if (!txtList[2].func_146179_b().equals("")) {
                y = Integer.parseInt(txtList[2].func_146179_b());
            }
            // Check z
            if (!txtList[3].func_146179_b().equals("")) {
                z = Integer.parseInt(txtList[3].func_146179_b());
            }
            if (!txtList[4].func_146179_b().equals("")) {
                dimension = Integer.parseInt(txtList[4].func_146179_b());
            }
            // Check r
            if (!txtList[6].func_146179_b().equals("")) {
                // The cast keeps only the low eight bits, so 200 becomes -56 and 300 becomes 44.
                red = (byte) Integer.parseInt(txtList[6].func_146179_b());
            }
            // Check g
            if (!txtList[7].func_146179_b().equals("")) {
                green = (byte) Integer.parseInt(txtList[7].func_146179_b());
            }
            // Check b
            if (!txtList[8].func_146179_b().equals("")) {
                blue = (byte) Integer.parseInt(txtList[8].func_146179_b());
            }
        } catch (NumberFormatException e) {
            return false;
        }

        // Only the add button passes set as true; func_73869_a passes false just to validate.
        if (set) {
            WaypointSeekerRenderer.entries.add(new WaypointSeekerEntry(name, x, y, z, dimension, red, green, blue));
        }
        return true;
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) {
        super.func_73864_a(mouseX, mouseY, mouseButton);

        // The first click replaces the placeholders with the player's floored position, dimension
        // id and dimension name, leaving name and colour empty so the colour falls back to random.
        if (justOpened) {
            // Initialize default text
            for (int i = 0; i < this.txtList.length; i++) {
                this.txtList[i].func_146180_a("");
            }
            this.txtList[1].func_146180_a("" + (int) Math.floor(this.field_146297_k.field_71439_g.field_70165_t));
            this.txtList[2].func_146180_a("" + (int) Math.floor(this.field_146297_k.field_71439_g.field_70163_u));
            this.txtList[3].func_146180_a("" + (int) Math.floor(this.field_146297_k.field_71439_g.field_70161_v));
            this.txtList[4].func_146180_a("" + this.field_146297_k.field_71439_g.field_71093_bK);
            this.txtList[5].func_146180_a(field_146297_k.field_71439_g.field_70170_p.field_73011_w.func_80007_l());
            justOpened = false;
        }

        // Check textboxes
        for (int i = 0; i < this.txtList.length; i++) {
            // Every box receives the click so that focus can move to the box under the mouse.
            this.txtList[i].func_146192_a(mouseX, mouseY, mouseButton);
        }

        // Check for toggled entries
        for (int i = 0; i < WaypointSeekerRenderer.entries.size(); i++) {
            WaypointSeekerEntry entry = WaypointSeekerRenderer.entries.get(i);
            // Same row geometry as the drawing code, recomputed with the current size because a
            // removal shifts the rows below it.
            if (isMouseWithin(this.field_146294_l / 3 * 2 - entryWidth / 2, this.field_146295_m / 2 + entryHeight * i - entryHeight * WaypointSeekerRenderer.entries.size() / 2, entryWidth, entryHeight, mouseX, mouseY)) {
                if (mouseButton == 0) {
                    entry.toggle();
                } else if (mouseButton == 1 && !justDeleted) {
                    WaypointSeekerRenderer.removeEntry(i);
                    i--;
                    justDeleted = true;
                }
            }
        }
    }

    @Override
    protected void func_146286_b(int mouseX, int mouseY, int mouseButton) {
        super.func_146286_b(mouseX, mouseY, mouseButton);
        // Only a release of button 0 or 1 re-arms deletion; any other button value leaves
        // justDeleted set.
        if (mouseButton == 0 || mouseButton == 1) {
            justDeleted = false;
        }
        // Pressed extended buttons are told about any release, wherever the mouse is.
        for (int i = 0; i < this.field_146292_n.size(); i++) {
            GuiButton button = (GuiButton) this.field_146292_n.get(i);
            if (button instanceof GuiExtendedButton && ((GuiExtendedButton) button).isPressed()) {
                ((GuiExtendedButton) button).onReleased();
            }
        }
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) {
        super.func_73869_a(typedChar, keyCode);

        // Every box receives the key, then the add button's enabled flag is set to whether the
        // whole form validates.
        for (int i = 0; i < this.txtList.length; i++) {
            this.txtList[i].func_146201_a(typedChar, keyCode);
        }

        if (this.checkValidText(false)) {
            ((GuiButton) this.field_146292_n.get(0)).field_146124_l = true;
        } else {
            ((GuiButton) this.field_146292_n.get(0)).field_146124_l = false;
        }

        Random random = new Random();
        byte r = 0;
        byte g = 0;
        byte b = 0;

        // With all three colour boxes empty the preview is random, like the default checkValidText
        // uses, though drawn fresh on every keystroke; otherwise empty channels preview as 0.
        if (txtList[6].func_146179_b().equals("") && txtList[7].func_146179_b().equals("") && txtList[8].func_146179_b().equals("")) {

            r = (byte) random.nextInt(255);
            g = (byte) random.nextInt(255);
            b = (byte) random.nextInt(255);
        }

        // If any channel fails to parse, the button keeps its previous background colour; e.g. R
        // 255 with G and B empty previews the bytes -1, 0, 0.
        try {
            if (!txtList[6].func_146179_b().equals("")) {
                r = (byte) Integer.parseInt(txtList[6].func_146179_b());
            }
            if (!txtList[7].func_146179_b().equals("")) {
                g = (byte) Integer.parseInt(txtList[7].func_146179_b());
            }
            if (!txtList[8].func_146179_b().equals("")) {
                b = (byte) Integer.parseInt(txtList[8].func_146179_b());
            }
            ((GuiExtendedButton) this.field_146292_n.get(0)).setBackgroundColor(Helper.getColorFromRGB(r, g, b));
        } catch (NumberFormatException e) {
        }
    }

    @Override
    public boolean func_73868_f() {
        // Returning false tells the game this screen does not pause it.
        return false;
    }

    @Override
    public void func_146281_b() {
        // Closing the screen saves through the renderer, pairing with the load done when the
        // screen is built.
        WaypointSeekerRenderer.save();
    }
}
