// Stand-in for the game (Minecraft 1.7.10): the player on this client.
package net.minecraft.client.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class EntityPlayerSP extends EntityPlayer {

    public EntityPlayerSP(World world) {
        super(world);
    }
}
