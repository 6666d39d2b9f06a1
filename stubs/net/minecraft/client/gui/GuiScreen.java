// Stand-in for the game (Minecraft 1.7.10): a screen with buttons that takes the mouse and keys.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public class GuiScreen extends Gui {

    public int field_146294_l;
    public int field_146295_m;
    public List<GuiButton> field_146292_n = new ArrayList<GuiButton>();
    protected Minecraft field_146297_k;

    public void func_146280_a(Minecraft mc, int width, int height) {
        this.field_146297_k = mc;
        this.field_146294_l = width;
        this.field_146295_m = height;
        this.field_146292_n.clear();
        func_73866_w_();
    }

    public void func_73866_w_() {
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        for (GuiButton button : field_146292_n) {
            button.func_146112_a(field_146297_k, mouseX, mouseY);
        }
    }

    protected void func_146284_a(GuiButton button) {
    }

    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) {
        if (mouseButton == 0) {
            for (GuiButton button : field_146292_n) {
                if (button.func_146116_c(field_146297_k, mouseX, mouseY)) {
                    func_146284_a(button);
                }
            }
        }
    }

    /**
     * Empty in this stub; in the game, a left-button release reaches the button last pressed.
     */
    protected void func_146286_b(int mouseX, int mouseY, int mouseButton) {
    }

    /** Escape closes the screen. */
    protected void func_73869_a(char typedChar, int keyCode) {
        if (keyCode == Keyboard.KEY_ESCAPE) {
            field_146297_k.func_147108_a(null);
        }
    }

    public boolean func_73868_f() {
        return true;
    }

    public void func_146281_b() {
    }

    /** Hands this frame's mouse buttons (y from the top) and key presses to the screen. */
    public void func_146269_k() {
        while (Mouse.next()) {
            // Uses raw window pixels here; the game scales mouse coordinates to the screen's width
            // and height.
            int mouseX = Mouse.getEventX(), mouseY = field_146295_m - Mouse.getEventY() - 1, button = Mouse.getEventButton();
            if (button < 0) {
                continue;
            }
            if (Mouse.getEventButtonState()) {
                func_73864_a(mouseX, mouseY, button);
            } else {
                func_146286_b(mouseX, mouseY, button);
            }
        }
        while (field_146297_k.field_71462_r == this && Keyboard.next()) {
            if (Keyboard.getEventKeyState()) {
                func_73869_a(Keyboard.getEventCharacter(), Keyboard.getEventKey());
            }
        }
    }
}
