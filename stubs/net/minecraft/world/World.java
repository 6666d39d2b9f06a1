// Stand-in for the game (Minecraft 1.7.10): a world, known here by its provider.
package net.minecraft.world;

public class World {

    public WorldProvider field_73011_w;

    public World(WorldProvider provider) {
        this.field_73011_w = provider;
    }
}
