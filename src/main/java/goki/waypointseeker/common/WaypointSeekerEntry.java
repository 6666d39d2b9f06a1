/*
 * Describes one waypoint: a name, integer block coordinates, a dimension id, an RGB colour held as
 * three bytes and an enabled flag. The second constructor rebuilds an entry from the
 * configuration's stored forms, a location string such as "10_64_-3" and a packed 0xRRGGBB int,
 * which getLocation and getColor produce in turn.
 */
package goki.waypointseeker.common;

public class WaypointSeekerEntry{
		
	public String name;
	public int x, y, z;
	public int dimension;

	public byte red;
	public byte green;
	public byte blue;
	
	private boolean enabled = true;

	private static final String coordinateSeparator = "_"; 
	
	public WaypointSeekerEntry(String name, int x, int y, int z, int dimension, byte r, byte g, byte b){
		this.name = name;
		this.x = x;
		this.y = y;
		this.z = z;
		this.dimension = dimension;
		this.red = r;
		this.green = g;
		this.blue = b;
	}
	
	public WaypointSeekerEntry(String name, String location, int dimension, int color, boolean enabled){
		this.name = name;
		this.setLocation(location);
		this.dimension = dimension;
		this.enabled = enabled;
		this.setColor(color);
	}
	
	public void toggle(){
		this.enabled = !this.enabled;
	}
	
	public boolean isEnabled(){
		return enabled;
	}

	public void setLocation(String location){
		// The exception is swallowed, so parsing stops at the first bad or missing part: "5_7"
		// sets x and y and leaves z unchanged.
		String[] coordinates = location.split(coordinateSeparator);
		for(int i = 0; i < coordinates.length; i++){
			try{
				this.x = Integer.parseInt(coordinates[0]);
				this.y = Integer.parseInt(coordinates[1]);
				this.z = Integer.parseInt(coordinates[2]);
			}catch(Exception e){}
		}
	}
	
	public String getLocation(){
		return ""+x+coordinateSeparator+y+coordinateSeparator+z;
	}
	
	public int getColor(){
		// Masking with 0xFF turns a negative byte back into 0..255 before shifting, e.g. red
		// (byte)-1 gives 0xFF0000.
		int r = (this.red & 0xFF) << 16; 
		int g = (this.green & 0xFF) << 8;
		int b = this.blue & 0xFF;
		return r + g + b;
	}
	
	public void setColor(int color){
		// The byte casts keep only the low eight bits, so 0x12AB34 gives red 0x12, green 0xAB and
		// blue 0x34.
		this.red = (byte) (color >> 16);
		this.green = (byte) (color >> 8);
		this.blue = (byte) (color & 0xFF);
	}
	
}
