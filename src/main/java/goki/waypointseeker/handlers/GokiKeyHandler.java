/*
 * Registers two client key bindings and handles each key input event by checking them in turn. The
 * first opens the seeker screen at the player's truncated position. The second adds a waypoint at
 * the player's block to the renderer's shared static entry list, with a random name and colour,
 * and then calls save.
 */
package goki.waypointseeker.handlers;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.InputEvent;

import goki.waypointseeker.WaypointSeeker;
import goki.waypointseeker.common.WaypointSeekerEntry;
import goki.waypointseeker.common.WaypointSeekerRenderer;
import goki.waypointseeker.lib.Helper;
import goki.waypointseeker.lib.Reference;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayer;

import org.lwjgl.input.Keyboard;

public class GokiKeyHandler
{
	/**
	 * Both bindings share the "Waypoint Seeker" category; their defaults are P and B.
	 */
	public static KeyBinding waypointSeeker = new KeyBinding("Open Waypoint Seeker Menu", Keyboard.KEY_P, "Waypoint Seeker");
	public static KeyBinding quickWaypoint = new KeyBinding("Quick Waypoint", Keyboard.KEY_B, "Waypoint Seeker");

	/**
	 * Both bindings are registered only here, so an instance must be created before either key is
	 * known to the client.
	 */
	public GokiKeyHandler()
	{
		ClientRegistry.registerKeyBinding(waypointSeeker);
		ClientRegistry.registerKeyBinding(quickWaypoint);
	}

	@SubscribeEvent
	public void keyDown(InputEvent.KeyInputEvent event)
	{
		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;

		if (waypointSeeker.func_151468_f())
			player.openGui(WaypointSeeker.instance, Reference.WAYPOINT_SEEKER_SCREEN_ID, player.field_70170_p, (int) player.field_70165_t,
					(int) player.field_70163_u, (int) player.field_70161_v);

		if (quickWaypoint.func_151468_f())
		{
			Random random = new Random();

			// nextInt(255) yields 0 to 254. The byte cast wraps values above 127 to negatives, so
			// 200 becomes -56.
			byte r = (byte) random.nextInt(255);
			byte g = (byte) random.nextInt(255);
			byte b = (byte) random.nextInt(255);
			// Floored, so the entry is the block the player stands in, at negative coordinates too.
			WaypointSeekerRenderer.entries.add(new WaypointSeekerEntry(Helper.getRandomLocation(), (int) Math.floor(player.field_70165_t), (int) Math.floor(player.field_70163_u),
					(int) Math.floor(player.field_70161_v), player.field_71093_bK, r, g, b));

			// Called after each quick waypoint is added, so the save sees the list with the new
			// entry.
			WaypointSeekerRenderer.save();
		}
	}
}
