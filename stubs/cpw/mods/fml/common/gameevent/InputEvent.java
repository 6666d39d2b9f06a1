// Stand-in for Forge (FML): input events; KeyInputEvent is posted after a key press.
package cpw.mods.fml.common.gameevent;

import cpw.mods.fml.common.eventhandler.Event;

public class InputEvent extends Event {

    public static class KeyInputEvent extends InputEvent {
    }
}
