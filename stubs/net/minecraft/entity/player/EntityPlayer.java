// Stand-in for the game (Minecraft 1.7.10): a player, its position, dimension and world.
package net.minecraft.entity.player;

import cpw.mods.fml.common.network.NetworkRegistry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.world.World;

public class EntityPlayer {

    public double field_70165_t, field_70163_u, field_70161_v;
    public double field_70169_q, field_70167_r, field_70166_s;
    public int field_71093_bK;
    public World field_70170_p;

    public EntityPlayer(World world) {
        this.field_70170_p = world;
    }

    /** On the client, the mod's gui handler gives the screen that opens. */
    public void openGui(Object mod, int modGuiId, World world, int x, int y, int z) {
        Object screen = NetworkRegistry.INSTANCE.getLocalGuiContainer(mod, this, modGuiId, world, x, y, z);
        Minecraft.func_71410_x().func_147108_a((GuiScreen) screen);
    }
}
