// Stand-in for the game (Minecraft 1.7.10): what a dimension is, here only its name.
package net.minecraft.world;

public class WorldProvider {

    private final String dimensionName;

    public WorldProvider(String dimensionName) {
        this.dimensionName = dimensionName;
    }

    public String func_80007_l() {
        return dimensionName;
    }
}
