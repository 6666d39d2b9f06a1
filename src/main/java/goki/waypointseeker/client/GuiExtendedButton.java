/*
 * Draws a button as an opaque rectangle in a caller-set RGB colour with its label centred on it,
 * at half brightness while pressed. The pressed flag changes only through onPressed and
 * onReleased, so the owning screen must call them around a mouse press.
 */
package goki.waypointseeker.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;

public class GuiExtendedButton extends GuiButton {

    /** Background colour as 0xRRGGBB */
    private int backgroundColor;
    /** Set while the mouse button that pressed it is held */
    private boolean pressed = false;

    public GuiExtendedButton(int id, int x, int y, int width, int height, String text, int backgroundColor) {
        super(id, x, y, width, height, text);
        this.backgroundColor = backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void onPressed() {
        pressed = true;
    }

    public void onReleased() {
        pressed = false;
    }

    public boolean isPressed() {
        return pressed;
    }

    @Override
    public void func_146112_a(Minecraft mc, int mouseX, int mouseY) {
        // Half as bright while pressed
        int color = pressed ? (backgroundColor >> 1) & 0x7F7F7F : backgroundColor;
        // The colour must fit in 0xFFFFFF, since adding 0xFF000000 supplies full alpha. When
        // pressed, each channel is halved separately: the mask drops bits shifted in from the byte
        // above, so 0xC9FF28 becomes 0x647F14.
        func_73734_a(this.field_146128_h, this.field_146129_i, this.field_146128_h + this.field_146120_f, this.field_146129_i + this.field_146121_g, 0xFF000000 + color);
        // (height - 8) / 2 centres 8-pixel-high text, for example 6 down in a 20-high button.
        func_73732_a(mc.field_71466_p, this.field_146126_j, this.field_146128_h + this.field_146120_f / 2, this.field_146129_i + (this.field_146121_g - 8) / 2,
                this.field_146124_l ? 0xFFFFFF : 0xA0A0A0);
    }
}
