/*
 * Provides empty hooks for registering renderers, key bindings and handlers, so calling them here
 * does nothing.
 */
package goki.waypointseeker.common;

public class CommonProxy{

	public void registerRenderers(){
	}
	
	public void registerKeybinding(){
	}

	public void registerHandlers(){
	}
	
}
