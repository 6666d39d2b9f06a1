// Stand-in for Forge (FML): keeps each mod's gui handler.
package cpw.mods.fml.common.network;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public enum NetworkRegistry {
    INSTANCE;

    private final Map<Object, IGuiHandler> guiHandlers = new HashMap<Object, IGuiHandler>();

    /**
     * Keyed by the mod object here; Forge keys handlers by the mod's container.
     */
    public void registerGuiHandler(Object mod, IGuiHandler handler) {
        guiHandlers.put(mod, handler);
    }

    public Object getLocalGuiContainer(Object mod, EntityPlayer player, int modGuiId, World world, int x, int y, int z) {
        IGuiHandler handler = guiHandlers.get(mod);
        return handler == null ? null : handler.getClientGuiElement(modGuiId, player, world, x, y, z);
    }
}
