// Stand-in for the game (Minecraft 1.7.10): draws no glyphs; a string shows as a filled bar of its
// width in its colour.
package net.minecraft.client.gui;

public class FontRenderer {

    public int field_78288_b = 9;

    public int func_78256_a(String text) {
        return text.length() * 6;
    }

    public int func_78276_b(String text, int x, int y, int color) {
        Gui.func_73734_a(x, y, x + func_78256_a(text), y + 8, 0xFF000000 | color);
        return x + func_78256_a(text);
    }
}
