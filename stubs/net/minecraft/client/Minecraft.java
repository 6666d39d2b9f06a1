// Stand-in for the game (Minecraft 1.7.10): the client, with its player, settings, window size and
// open screen.
package net.minecraft.client;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.player.EntityPlayer;

public class Minecraft {

    private static Minecraft field_71432_P;

    public EntityPlayerSP field_71439_g;
    public EntityPlayer field_71451_h;
    public GameSettings field_71474_y = new GameSettings();
    public int field_71443_c;
    public int field_71440_d;
    public FontRenderer field_71466_p = new FontRenderer();
    public GuiScreen field_71462_r;

    public Minecraft(int displayWidth, int displayHeight) {
        this.field_71443_c = displayWidth;
        this.field_71440_d = displayHeight;
        field_71432_P = this;
    }

    public static Minecraft func_71410_x() {
        return field_71432_P;
    }

    public void func_147108_a(GuiScreen screen) {
        if (this.field_71462_r != null) {
            this.field_71462_r.func_146281_b();
        }
        this.field_71462_r = screen;
        if (screen != null) {
            // This stub passes the raw window size; the game passes the size scaled by its GUI
            // scale setting.
            screen.func_146280_a(this, this.field_71443_c, this.field_71440_d);
        }
    }
}
