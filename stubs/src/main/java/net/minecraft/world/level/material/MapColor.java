// Stand-in for Minecraft's MapColor.
package net.minecraft.world.level.material;

public class MapColor {
    public static final MapColor SAND = new MapColor(), METAL = new MapColor(), PLANT = new MapColor();
}
