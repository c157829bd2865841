// Stand-in for Minecraft's StateDefinition.
package net.minecraft.world.level.block.state;

import java.util.*;

import net.minecraft.world.level.block.state.properties.*;

public class StateDefinition {
    public static class Builder<O, S> {
        final Map<EnumProperty<?>, Object> values = new LinkedHashMap<>();

        public Builder<O, S> add(EnumProperty<?>... properties) {
            for (EnumProperty<?> property : properties) {
                // Records only the first value; Minecraft builds every combination.
                values.put(property, property.getPossibleValues().get(0));
            }
            return this;
        }
    }
}
