// Stand-in for Minecraft's BlockTags.
package net.minecraft.tags;

import java.util.*;

import net.minecraft.world.level.block.*;

public final class BlockTags {
    /**
     * Members are fixed here; Minecraft loads tags from data.
     */
    public static final TagKey<Block> SAND = new TagKey<>(Set.of(Blocks.SAND, Blocks.RED_SAND));
    public static final TagKey<Block> DIRT = new TagKey<>(Set.of(Blocks.DIRT, Blocks.GRASS_BLOCK));
}
