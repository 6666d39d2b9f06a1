// Stand-in for the game (Minecraft 1.7.10): a one-line text box that takes typed keys while focused.
package net.minecraft.client.gui;

import org.lwjgl.input.Keyboard;

/**
 * Unlike the game's box, the stub has no cursor, selection or 32-character limit; keys edit only
 * the text's end.
 */
public class GuiTextField {

    private final FontRenderer font;
    private final int x, y, width, height;
    private String text = "";
    private boolean focused;

    public GuiTextField(FontRenderer font, int x, int y, int width, int height) {
        this.font = font;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public void func_146180_a(String text) {
        this.text = text;
    }

    public String func_146179_b() {
        return text;
    }

    public void func_146194_f() {
        Gui.func_73734_a(x - 1, y - 1, x + width + 1, y + height + 1, 0xFFA0A0A0);
        Gui.func_73734_a(x, y, x + width, y + height, 0xFF000000);
        font.func_78276_b(text, x + 4, y + (height - 8) / 2, 0xE0E0E0);
    }

    public void func_146192_a(int mouseX, int mouseY, int mouseButton) {
        focused = mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    public boolean func_146201_a(char typedChar, int keyCode) {
        if (!focused) {
            return false;
        }
        if (keyCode == Keyboard.KEY_BACK) {
            text = text.isEmpty() ? text : text.substring(0, text.length() - 1);
        } else if (typedChar >= ' ' && typedChar != 127) {
            text += typedChar;
        }
        return true;
    }
}
