/*
 * Recomputes the field of view used by the waypoint renderer's projection each time Forge posts an
 * FOV update, scaling a base value from client settings by the event's new multiplier.
 */
package goki.waypointseeker.common;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import goki.waypointseeker.lib.Reference;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.FOVUpdateEvent;

public class Events {

    @SubscribeEvent
    public void fovModifier(FOVUpdateEvent event) {
    	Reference.currentFOV =  (70.0F + 40.0F * Minecraft.func_71410_x().field_71474_y.field_74334_X) * event.newfov;
    }
	
}
