/*
 * Mod entry point that wires startup in three phases. Pre-init loads the config file and lets the
 * side-specific proxy register renderers, key bindings and handlers. Init registers the GUI
 * handler and event listener. Post-init saves the renderer's waypoint data and the config.
 */
package goki.waypointseeker;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;

import goki.waypointseeker.client.GuiHandler;
import goki.waypointseeker.common.CommonProxy;
import goki.waypointseeker.common.Events;
import goki.waypointseeker.common.WaypointSeekerRenderer;
import goki.waypointseeker.lib.Reference;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;

@Mod(modid = "waypointSeeker", name = "Waypoint Seeker", version = "1.0.0")
public class WaypointSeeker {

    @Mod.Instance("WaypointSeeker")
    public static WaypointSeeker instance;
    /**
     * The client class is used on the client side and CommonProxy on the server, so the three
     * register calls in preInit can differ by side.
     */
    @SidedProxy(clientSide = "goki.waypointseeker.client.ClientProxy", serverSide = "goki.waypointseeker.common.CommonProxy")
    public static CommonProxy proxy;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        instance = this;
        // Reference.configuration is created here and saved in postInit, so postInit relies on
        // preInit having run first.
        Reference.configuration = new Configuration(event.getSuggestedConfigurationFile());
        Reference.configuration.load();
        proxy.registerRenderers();
        proxy.registerKeybinding();
        proxy.registerHandlers();
        WaypointSeekerRenderer.load();
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        NetworkRegistry.INSTANCE.registerGuiHandler(this, new GuiHandler());
        MinecraftForge.EVENT_BUS.register(new Events());
        WaypointSeekerRenderer.init();
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        // Renderer state is saved before the configuration is written.
        WaypointSeekerRenderer.save();
        Reference.configuration.save();
    }
}
