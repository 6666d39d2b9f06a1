// Stand-in for the game (Minecraft 1.7.10): a button of a screen.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiButton extends Gui {

    public int field_146127_k;
    public int field_146128_h, field_146129_i, field_146120_f, field_146121_g;
    public boolean field_146124_l = true;
    public String field_146126_j;

    public GuiButton(int id, int x, int y, int width, int height, String text) {
        this.field_146127_k = id;
        this.field_146128_h = x;
        this.field_146129_i = y;
        this.field_146120_f = width;
        this.field_146121_g = height;
        this.field_146126_j = text;
    }

    /** Each button of the mod draws itself. */
    public void func_146112_a(Minecraft mc, int mouseX, int mouseY) {
    }

    /** True when the button is enabled and the mouse is over it. */
    public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY) {
        return field_146124_l && mouseX >= field_146128_h && mouseY >= field_146129_i && mouseX < field_146128_h + field_146120_f
                && mouseY < field_146129_i + field_146121_g;
    }
}
