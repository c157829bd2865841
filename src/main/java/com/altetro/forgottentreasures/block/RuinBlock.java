/*
 * Drops extra loot when a player breaks the block: one copy of the block itself if the tool has
 * Silk Touch, and otherwise every stack that the rubble supplier returns.
 */
package com.altetro.forgottentreasures.block;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * <p>Useful for ruins decoration blocks, breaks into {@link #rubble}, or drops itself when mined with Silk Touch.</p>
 */
public class RuinBlock extends Block {
    /**Which loot the block gives when destroyed.*/
    private final Supplier<ItemStack[]> rubble;

    /**
     * The rubble is held as a supplier, so its stacks are only built when a block breaks.
     */
    public RuinBlock(BlockBehaviour.Properties properties, Supplier<ItemStack[]> rubble) {
        super(properties);
        this.rubble = rubble;
    }

    @Override
    public void playerDestroy(ServerLevel level, ServerPlayer player, BlockPos pos, BlockState state, BlockEntity blockEntity, ItemStack tool) {
        // The normal destroy and loot handling runs first, and crumble then adds its drops on top
        // of it.
        super.playerDestroy(level, player, pos, state, blockEntity, tool);
        crumble(level, pos, tool);
    }

    /**Spawns loot.*/
    private void crumble(ServerLevel level, BlockPos pos, ItemStack tool) {
        // Any Silk Touch level above zero counts, so level 1 is enough to drop the block itself.
        if (silkTouch(level, tool) > 0) {
            popResource(level, pos, new ItemStack(this));
            return;
        }
        // The supplier is called again on each break, so each break asks it for its stacks afresh.
        for (var stack : rubble.get()) {
            popResource(level, pos, stack);
        }
    }

    /**The level of {@link Enchantments#SILK_TOUCH} on the current item.*/
    private static int silkTouch(ServerLevel level, ItemStack tool) {
        // Gets the Silk Touch holder from the level's enchantment registry, and getOrThrow throws
        // if it is not registered.
        return EnchantmentHelper.getItemEnchantmentLevel(level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.SILK_TOUCH), tool);
    }
}
