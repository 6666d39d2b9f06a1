package goki.waypointseeker.lib;

import net.minecraftforge.common.config.Configuration;

/**
 * Reference is different variables that are used throughout the mod.
 *
 */
public class Reference
{
	public static Configuration configuration;

	// Constants
	public static final String MOD_ID = "waypointSeeker";
	public static final String MOD_NAME = "Waypoint Seeker";
	public static final String VERSION = "1.0.0";

	/**
	 * Screen IDs passed to openGui must stay distinct; the key handler opens
	 * WAYPOINT_SEEKER_SCREEN_ID.
	 */
	public static final int STATS_SCREEN_ID = 0;
	public static final int WAYPOINT_SEEKER_SCREEN_ID = 1;
	
	// Field of View.
	public static float currentFOV = 90.0F;
}
