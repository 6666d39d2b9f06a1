/*
 * Keeps the waypoint list and display options in static state, loads and saves them through the
 * shared configuration, and draws each enabled waypoint of the player's current dimension as a
 * wire marker after the world renders. load fills entries, lineWidth and state from the
 * configuration, and save writes them back as parallel lists. The static helpers cycle the marker
 * shape and toggle or remove entries by list index. render reads the same static fields every
 * frame, so changes made through the helpers show at once but persist only after save.
 */
package goki.waypointseeker.common;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import goki.waypointseeker.lib.Reference;

import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraftforge.client.event.RenderWorldLastEvent;

import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.Project;
import org.lwjgl.util.vector.Vector3f;

public class WaypointSeekerRenderer{

	private Minecraft mc;
	
	public static int lineWidth = 3;
	
	/**
	 * Shared by the static helpers and every renderer instance; list position is the index used by
	 * toggleEntry and removeEntry and the slot written by save.
	 */
	public static ArrayList<WaypointSeekerEntry> entries = new ArrayList<WaypointSeekerEntry>();
	
	public static Vector3f matchedBlock;
	
	//<Render States>
	private static final int states = 6; //Ensure this matches the number of stateNames
	/**
	 * Index into stateNames that picks the marker shape; 0 makes render return before drawing.
	 */
	private static int state = 1; 
	/**
	 * One name per state value, in the order render tests them: 1 is four cube diagonals, 2 a
	 * vertical line, 3 a square on top, 4 three axis lines and 5 all twelve cube edges.
	 */
	private static String[] stateNames = {
		"None",
		"Star",
		"Line",
		"Cap",
		"Point",
		"Box",
	};
	//</Render States>
	
	public WaypointSeekerRenderer(Minecraft mc){
		this.mc = mc;
	}
	
	public static void init(){
		load();
	}
	
	public static void load(){
		entries.clear();
		// The five lists are parallel, so element i of each describes entry i; the loop runs by
		// the name count, and any shorter list makes the indexing throw.
		String[] entryNames =     Reference.configuration.get("Entries", "Names",      new String[]{}, "Entry Names").getStringList();
		String[] entryLocations = Reference.configuration.get("Entries", "Locations",  new String[]{}, "Entry Locations").getStringList();
		int[]    entryColors =    Reference.configuration.get("Entries", "Colors",     new int[]{}, "Entry Colours").getIntList();
		int[]    entryDimension = Reference.configuration.get("Entries", "Dimensions", new int[]{}, "Entry Dimension ID").getIntList();
		boolean[]entryEnabled =   Reference.configuration.get("Entries", "Enabled",    new boolean[]{}, "Entry Enabled").getBooleanList();
		for(int i = 0; i < entryNames.length; i++){
			String name = entryNames[i];
			String location = entryLocations[i];
			int color = entryColors[i];
			int dimension = entryDimension[i];
			boolean enabled = entryEnabled[i];
			WaypointSeekerEntry entry = new WaypointSeekerEntry(name, location, dimension, color, enabled);
			entries.add(entry);
		}
		// Both options fall back to 1 when missing from the configuration.
		lineWidth = Reference.configuration.get("Options", "lineWidth", 1).getInt();
		state = Reference.configuration.get("Options", "state", 1).getInt();
	}
	
	public static void save(){
		// Every list is written as strings, so numbers and booleans are turned to text by
		// concatenation, e.g. dimension -1 becomes "-1".
		String[] entryNames =     new String[entries.size()];
		String[] entryLocations = new String[entries.size()];
		String[] entryDimension = new String[entries.size()];
		String[] entryColors =    new String[entries.size()];
		String[] entryEnabled =   new String[entries.size()];
		for(int i = 0; i < entries.size(); i++){
			WaypointSeekerEntry entry = entries.get(i);
			entryNames[i] = entry.name;
			entryLocations[i] =  entry.getLocation();
			entryDimension[i] = ""+entry.dimension;
			entryColors[i] =    ""+entry.getColor();
			entryEnabled[i] =   ""+entry.isEnabled();
		}
		Reference.configuration.get("Options", "lineWidth", 1).set(lineWidth);
		Reference.configuration.get("Options", "state", 1).set(state);
		Reference.configuration.get("Entries", "Names",      new String[]{}, "Entry Names").set(entryNames);
		Reference.configuration.get("Entries", "Locations",  new int[]{}, "Entry Locations").set(entryLocations);
		Reference.configuration.get("Entries", "Dimensions", new int[]{}, "Entry Dimensions").set(entryDimension);
		Reference.configuration.get("Entries", "Colors",     new int[]{}, "Entry Colours").set(entryColors);
		Reference.configuration.get("Entries", "Enabled",    new boolean[]{}, "Entry Enabled").set(entryEnabled);
		// The set calls above change only the in-memory configuration; this writes it to its file.
		Reference.configuration.save();
	}
	@SubscribeEvent
	public void render(RenderWorldLastEvent event){
		// Returns in the None state or when there are no entries.
		if(state == 0 || entries.size() < 1) return;
		EntityPlayerSP player = (EntityPlayerSP) mc.field_71451_h;
		int dimension = player.field_71093_bK;
		float renderPartialTicks = event.partialTicks;
		// Blends each previous and current coordinate pair by the partial tick so the origin moves
		// smoothly between ticks: 10 and 11 at partialTicks 0.25 give 10.25.
		float x = (float) (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * renderPartialTicks);
		float y = (float) (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * renderPartialTicks);
		float z = (float) (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * renderPartialTicks);
		Vector3f playerPos = new Vector3f(x, y, z);
		GL11.glPushMatrix();
		// The mode active on entry is saved because the last pop must act on the same stack as the
		// first push.
		int previousMode = GL11.glGetInteger(GL11.GL_MATRIX_MODE);
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glPushMatrix();
		GL11.glLoadIdentity();
		float aspectRatio = (float) Minecraft.func_71410_x().field_71443_c / Minecraft.func_71410_x().field_71440_d;
		// A separate projection with a far plane of 30000000 stops distant waypoints from being
		// clipped; the field of view comes from Events.
		Project.gluPerspective(Reference.currentFOV, aspectRatio, 0.05F, 30000000F);
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glDisable(GL11.GL_LIGHTING);
		// With depth testing off the markers show through terrain; all three switches are turned
		// back on after drawing.
		GL11.glDisable(GL11.GL_DEPTH_TEST);
		GL11.glLineWidth(lineWidth);
		GL11.glEnable(GL11.GL_LINE_SMOOTH);
		GL11.glHint(GL11.GL_LINE_SMOOTH_HINT, GL11.GL_NICEST);
		float hs = 0.5F;
		for(int i = 0; i < entries.size(); i++){
			WaypointSeekerEntry wpe = entries.get(i);
			if(wpe.isEnabled() && dimension == wpe.dimension){
				GL11.glColor3ub(wpe.red, wpe.green, wpe.blue);
				Vector3f point = new Vector3f(wpe.x, wpe.y, wpe.z);
				// The half-size grows with distance, so the marker keeps a roughly constant size
				// on screen: at 60 blocks hs is 2, giving a 4-block-wide marker.
				hs = distanceBetweenV3f(point, playerPos) / 30F;
				// Positions are relative to the player; adding 0.5 on x and z centres the marker
				// on the block column, while y stays at the block's base.
				float nx = (wpe.x-x+0.5F);
				float ny = (wpe.y-y);
				float nz = (wpe.z-z+0.5F);
				// In GL_LINES each consecutive pair of vertices below forms one separate segment.
				GL11.glBegin(GL11.GL_LINES);
					if(state == 1){
						GL11.glVertex3f(nx+hs, ny+hs, nz+hs);
						GL11.glVertex3f(nx-hs, ny-hs, nz-hs);
			
						GL11.glVertex3f(nx-hs, ny+hs, nz-hs);
						GL11.glVertex3f(nx+hs, ny-hs, nz+hs);
						
						GL11.glVertex3f(nx+hs, ny+hs, nz-hs);
						GL11.glVertex3f(nx-hs, ny-hs, nz+hs);
						
						GL11.glVertex3f(nx-hs, ny+hs, nz+hs);
						GL11.glVertex3f(nx+hs, ny-hs, nz-hs);
					}else if(state == 2){
						GL11.glVertex3f(nx , ny+hs, nz);
						GL11.glVertex3f(nx, ny-hs, nz);					
					}else if(state == 3){
						GL11.glVertex3f(nx-hs , ny+hs, nz-hs);
						GL11.glVertex3f(nx+hs, ny+hs, nz-hs);
			
						GL11.glVertex3f(nx+hs, ny+hs, nz-hs);
						GL11.glVertex3f(nx+hs, ny+hs, nz+hs);
						
						GL11.glVertex3f(nx+hs, ny+hs, nz+hs);
						GL11.glVertex3f(nx-hs, ny+hs, nz+hs);
						
						GL11.glVertex3f(nx-hs, ny+hs, nz+hs);
						GL11.glVertex3f(nx-hs, ny+hs, nz-hs);						
					}else if(state == 4){
						GL11.glVertex3f(nx , ny-hs, nz);
						GL11.glVertex3f(nx , ny+hs, nz);
						
						GL11.glVertex3f(nx-hs , ny, nz);
						GL11.glVertex3f(nx+hs, ny, nz);
						
						GL11.glVertex3f(nx , ny, nz-hs);
						GL11.glVertex3f(nx, ny, nz+hs);
					}else if(state == 5){
						GL11.glVertex3f(nx-hs , ny+hs, nz-hs);
						GL11.glVertex3f(nx+hs, ny+hs, nz-hs);
			
						GL11.glVertex3f(nx+hs, ny+hs, nz-hs);
						GL11.glVertex3f(nx+hs, ny+hs, nz+hs);
						
						GL11.glVertex3f(nx+hs, ny+hs, nz+hs);
						GL11.glVertex3f(nx-hs, ny+hs, nz+hs);
						
						GL11.glVertex3f(nx-hs, ny+hs, nz+hs);
						GL11.glVertex3f(nx-hs, ny+hs, nz-hs);
						
						GL11.glVertex3f(nx-hs , ny-hs, nz-hs);
						GL11.glVertex3f(nx-hs, ny+hs, nz-hs);
			
						GL11.glVertex3f(nx+hs, ny-hs, nz-hs);
						GL11.glVertex3f(nx+hs, ny+hs, nz-hs);
						
						GL11.glVertex3f(nx-hs, ny-hs, nz+hs);
						GL11.glVertex3f(nx-hs, ny+hs, nz+hs);
			
						GL11.glVertex3f(nx+hs, ny-hs, nz+hs);
						GL11.glVertex3f(nx+hs, ny+hs, nz+hs);
						
						
						GL11.glVertex3f(nx-hs , ny-hs, nz-hs);
						GL11.glVertex3f(nx+hs, ny-hs, nz-hs);
			
						GL11.glVertex3f(nx+hs, ny-hs, nz-hs);
						GL11.glVertex3f(nx+hs, ny-hs, nz+hs);
						
						GL11.glVertex3f(nx+hs, ny-hs, nz+hs);
						GL11.glVertex3f(nx-hs, ny-hs, nz+hs);
						
						GL11.glVertex3f(nx-hs, ny-hs, nz+hs);
						GL11.glVertex3f(nx-hs, ny-hs, nz-hs);	
					}
				GL11.glEnd();
			}
		}
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glEnable(GL11.GL_DEPTH_TEST);
		// Pops the projection matrix while still in projection mode, then restores the saved mode
		// and pops the matrix pushed at the start.
		GL11.glPopMatrix();
		GL11.glMatrixMode(previousMode);
		GL11.glPopMatrix();
	}

	public static float distanceBetweenV3f(Vector3f a, Vector3f b){
		// Returns the length of b minus a; passing null lets Vector3f.sub allocate the result
		// vector.
		return Vector3f.sub(b, a, null).length();
	}
	
	public static void prevState(){
		// Wraps below 0 to the last state, so stepping back from None lands on Box.
		state--;
		if(state < 0) state = WaypointSeekerRenderer.states - 1;
	}
	
	public static void nextState(){
		// Wraps past the last state back to 0, None.
		state++;
		if(state > WaypointSeekerRenderer.states - 1) state = 0;
	}
	
	public static String getStateName(int state){
		// The argument must lie in 0..states-1, or the array index throws.
		return stateNames[state];
	}
	
	//Entry management
	public static void toggleEntry(int entry){
		// Indices follow the entries list; an out-of-range index throws, and the change stays in
		// memory until save.
		WaypointSeekerRenderer.entries.get(entry).toggle();
	}
	
	public static void removeEntry(int index){
		// Removing shifts every later entry down by one, which changes the indices callers hold.
		WaypointSeekerRenderer.entries.remove(index);
	}
	
	public static int getState(){
		return state;
	}
	
}
