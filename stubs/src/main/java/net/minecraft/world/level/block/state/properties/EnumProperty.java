// Stand-in for Minecraft's EnumProperty.
package net.minecraft.world.level.block.state.properties;

import java.util.*;

public class EnumProperty<T extends Enum<T>> {
    private final String name;
    private final List<T> values;

    /**
     * Accepts an empty list, which Minecraft's EnumProperty rejects.
     */
    public EnumProperty(String name, List<T> values) {
        this.name = name;
        this.values = values;
    }

    public List<T> getPossibleValues() { return values; }

    @Override
    public String toString() { return name; }
}
