// Stand-in for Minecraft's BlockStateProperties.
package net.minecraft.world.level.block.state.properties;

import java.util.*;

import net.minecraft.core.*;

public final class BlockStateProperties {
    /**
     * Only horizontal facing is defined, while the game has many properties.
     */
    public static final EnumProperty<Direction> HORIZONTAL_FACING = new EnumProperty<>("facing",
        List.of(Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST));
}
