package com.altetro.forgottentreasures.block;

import com.altetro.forgottentreasures.ForgottenTreasures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * <p>Drops 8 pieces of {@link Items#SANDSTONE sandstone}.</p>
 * <p><i>Activates when right-clicked with {@link ForgottenTreasures#ANCIENT_GEM}.</i></p>
 * @see ActiveWarStatueBlock
 * @see ForgottenTreasures#WAR_STATUE_ENTITY
 */
public class WarStatueBlock extends StatueBlock {
    /**How many pieces of rubble the statue drops upon breaking.*/
    public static final int RUBBLE = 8;

    public WarStatueBlock(BlockBehaviour.Properties properties) {
        super(properties, () -> new ItemStack[]{new ItemStack(Items.SANDSTONE, RUBBLE)}, () -> ForgottenTreasures.WAR_STATUE_ENTITY);
    }

    /**
     * Replaces war statue with active war statue when clicked with an Ancient Gem in the main hand, consuming the gem.*/
    @Override
    protected boolean interact(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand) {
        // Only the main hand counts. A gem held in the off hand returns false.
        if (hand == InteractionHand.MAIN_HAND && stack.is(ForgottenTreasures.ANCIENT_GEM.get())) {
            // The client only reports success, and the server swaps the block and consumes the
            // gem.
            if (!level.isClientSide()) {
                // FACING is copied so the active statue keeps the same orientation. Flag 3 updates
                // neighbours and syncs clients.
                level.setBlock(pos, ForgottenTreasures.ACTIVE_WAR_STATUE.get().defaultBlockState().setValue(FACING, state.getValue(FACING)), 3);
                // Removes one gem from the held stack after the swap.
                stack.shrink(1);
            }
            return true;
        }
        return false;
    }
}
