package com.altetro.forgottentreasures.block;

import java.util.function.Supplier;

import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.EnumProperty;

/**
 * <p>A {@link RuinContainerBlock} with a horizontal facing. Placed, it faces the player.</p>
 */
public class StatueBlock extends RuinContainerBlock {
    /**The way the statue's front looks.*/
    public static final EnumProperty<Direction> FACING = BlockStateProperties.HORIZONTAL_FACING;

    public StatueBlock(BlockBehaviour.Properties properties, Supplier<ItemStack[]> rubble, Supplier<Supplier<BlockEntityType<StatueBlockEntity>>> type) {
        super(properties, rubble, type);
        registerDefaultState(defaultBlockState().setValue(FACING, Direction.NORTH));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // The player looks at the statue's front, so it faces opposite to the player's look.
        return defaultBlockState().setValue(FACING, context.getHorizontalDirection().getOpposite());
    }
}
