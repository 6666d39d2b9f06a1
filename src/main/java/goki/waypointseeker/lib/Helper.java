/*
 * Supplies a random placeholder name for new waypoints and packs three byte colour channels into
 * one int.
 */
package goki.waypointseeker.lib;

import java.util.Random;

public class Helper
{
	public static final String[] RANDOM_LOCATIONS = { "A place", "Here", "There", "Somewhere", "Some place", "UNKNOWN",
			"This area", "Some area", "The area", "Location", "A spot", "Nowhere", "Everywhere", "REDACTED" };

	/**
	 * Gets a random location name
	 */
	public static String getRandomLocation()
	{
		Random random = new Random();

		// A new Random picks an index from 0 to length minus one.
		return RANDOM_LOCATIONS[random.nextInt(RANDOM_LOCATIONS.length)];
	}

	/**
	 * Converts a byte rgb into an int
	 */
	public static int getColorFromRGB(byte r, byte g, byte b)
	{
		// The 0xFF mask restores each byte to the 0 to 255 range. For example, r=-1, g=0, b=-128
		// gives 0xFF0080, which is 16711808.
		return ((r & 0xFF) << 16) + ((g & 0xFF) << 8) + (b & 0xFF);
	}
}
