// Stand-in for Forge: the bus on which the game posts its world and render events.
package net.minecraftforge.common;

import cpw.mods.fml.common.eventhandler.EventBus;

public class MinecraftForge {

    public static final EventBus EVENT_BUS = new EventBus();
}
