package com.altetro.forgottentreasures.block;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * <p>Drops nothing, unless mined with Silk Touch: then it drops itself.</p>
 * <p>Unlike the other statues it has no block entity.</p>
 */
public class SeaStatueBlock extends RuinBlock {
    public SeaStatueBlock(BlockBehaviour.Properties properties) {
        super(properties, () -> new ItemStack[0]);
    }
}
