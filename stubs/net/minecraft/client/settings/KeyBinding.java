// Stand-in for the game (Minecraft 1.7.10): a key binding that counts the presses of its key.
package net.minecraft.client.settings;

import net.minecraft.client.Minecraft;

public class KeyBinding {

    private final int field_74512_d;
    private int field_151474_i;

    public KeyBinding(String description, int keyCode, String category) {
        this.field_74512_d = keyCode;
    }

    /** Counts a press of the key on each binding in the game's settings. */
    public static void func_74507_a(int keyCode) {
        for (KeyBinding binding : Minecraft.func_71410_x().field_71474_y.field_74324_K) {
            if (binding.field_74512_d == keyCode) {
                binding.field_151474_i++;
            }
        }
    }

    /** True once for each press. */
    public boolean func_151468_f() {
        if (this.field_151474_i == 0) {
            return false;
        }
        this.field_151474_i--;
        return true;
    }
}
