// Stand-in for Forge (FML): the init event.
package cpw.mods.fml.common.event;

public class FMLInitializationEvent {
}
