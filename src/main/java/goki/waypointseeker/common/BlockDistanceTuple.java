/*
 * Holds a float distance, a position vector and an int entry as public mutable fields; one
 * constructor builds a new vector from x, y and z, while another stores the passed vector itself.
 */
package goki.waypointseeker.common;

import org.lwjgl.util.vector.Vector3f;

public class BlockDistanceTuple{

	public float distance;
	public Vector3f position;
	public int entry;
	
	public BlockDistanceTuple(float distance, float x, float y, float z, int entry){
		this.distance = distance;
		this.position = new Vector3f(x, y, z);
		this.entry = entry;
	}

	public BlockDistanceTuple(float distance, Vector3f position, int entry){
		this.distance = distance;
		this.position = position;
		this.entry = entry;
	}
	
	public BlockDistanceTuple(){
	}
}
