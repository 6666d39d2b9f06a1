// Stand-in for Forge: posted each frame with the field of view multiplier the game will use.
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Event;

public class FOVUpdateEvent extends Event {

    public float newfov;

    public FOVUpdateEvent(float newfov) {
        this.newfov = newfov;
    }
}
