// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;

/**
 * Only ten blocks, each with default properties, while the game has hundreds.
 */
public final class Blocks {
    public static final Block AIR = block(), WATER = block(), STONE = block(), SAND = block(), RED_SAND = block(),
        TERRACOTTA = block(), DIRT = block(), GRASS_BLOCK = block(), FARMLAND = block(), REDSTONE_BLOCK = block();

    private static Block block() { return new Block(BlockBehaviour.Properties.of()); }
}
