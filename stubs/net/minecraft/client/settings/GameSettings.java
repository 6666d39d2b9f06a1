// Stand-in for the game (Minecraft 1.7.10): the player's settings.
package net.minecraft.client.settings;

public class GameSettings {

    /** 0 gives 70 degrees, 1 gives 110. */
    public float field_74334_X = 0.0F;
    public KeyBinding[] field_74324_K = new KeyBinding[0];
}
