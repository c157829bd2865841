// Stand-in for Minecraft's BlockItem.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
        BY_BLOCK.put(block, this);
    }

    @Override
    public InteractionResult useOn(BlockPlaceContext context) {
        BlockState state = block.getStateForPlacement(context);
        if (!block.canSurvive(state, context.getLevel(), context.getClickedPos())) {
            return InteractionResult.FAIL;
        }
        context.getLevel().setBlock(context.getClickedPos(), state, 3);
        // Shrinks even for creative players, whom the game spares.
        context.getItemInHand().shrink(1);
        return InteractionResult.SUCCESS;
    }
}
