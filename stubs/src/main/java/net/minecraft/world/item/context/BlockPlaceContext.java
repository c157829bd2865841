// Stand-in for Minecraft's BlockPlaceContext: a player's use of a hand on a position, for placing and for items.
package net.minecraft.world.item.context;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class BlockPlaceContext {
    private final Player player;
    private final InteractionHand hand;
    private final BlockPos pos;

    public BlockPlaceContext(Player player, InteractionHand hand, BlockPos pos) {
        this.player = player;
        this.hand = hand;
        this.pos = pos;
    }

    public Level getLevel() { return player.level(); }

    public BlockPos getClickedPos() { return pos; }

    public ItemStack getItemInHand() { return player.getItemInHand(hand); }

    public Direction getHorizontalDirection() { return player.getDirection(); }
}
