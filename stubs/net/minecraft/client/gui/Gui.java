// Stand-in for the game (Minecraft 1.7.10): drawing of filled rectangles, lines and centred text.
package net.minecraft.client.gui;

import org.lwjgl.opengl.GL11;

public class Gui {

    /** Fills the rectangle in an ARGB colour, blended by its alpha. */
    public static void func_73734_a(int left, int top, int right, int bottom, int color) {
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glColor4ub((byte) (color >> 16), (byte) (color >> 8), (byte) color, (byte) (color >> 24));
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glVertex2i(left, bottom);
        GL11.glVertex2i(right, bottom);
        GL11.glVertex2i(right, top);
        GL11.glVertex2i(left, top);
        GL11.glEnd();
        GL11.glDisable(GL11.GL_BLEND);
    }

    protected void func_73730_a(int startX, int endX, int y, int color) {
        func_73734_a(startX, y, endX + 1, y + 1, color);
    }

    protected void func_73728_b(int x, int startY, int endY, int color) {
        func_73734_a(x, startY + 1, x + 1, endY, color);
    }

    public void func_73732_a(FontRenderer font, String text, int x, int y, int color) {
        font.func_78276_b(text, x - font.func_78256_a(text) / 2, y, color);
    }
}
