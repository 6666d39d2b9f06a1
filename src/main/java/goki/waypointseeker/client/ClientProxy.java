/*
 * Registers the client's two event listeners: a WaypointSeekerRenderer built with the running
 * Minecraft client goes on Forge's main event bus, and a new GokiKeyHandler goes on FML's bus,
 * which carries key-input events.
 */
package goki.waypointseeker.client;

import cpw.mods.fml.common.FMLCommonHandler;

import goki.waypointseeker.common.CommonProxy;
import goki.waypointseeker.common.WaypointSeekerRenderer;
import goki.waypointseeker.handlers.GokiKeyHandler;

import net.minecraft.client.Minecraft;
import net.minecraftforge.common.MinecraftForge;

public class ClientProxy extends CommonProxy {

    @Override
    public void registerRenderers() {
        MinecraftForge.EVENT_BUS.register(new WaypointSeekerRenderer(Minecraft.func_71410_x()));
    }

    @Override
    public void registerKeybinding() {
        FMLCommonHandler.instance().bus().register(new GokiKeyHandler());
    }
}
