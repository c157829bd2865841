// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;

public class Item implements ItemLike {
    /** Each block's item, filled as block items are made. */
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();

    private final Rarity rarity;

    public Item(Properties properties) { this.rarity = properties.rarity; }

    public Rarity getRarity() { return rarity; }

    /** Using the item on a block that passed the use on. */
    public InteractionResult useOn(BlockPlaceContext context) { return InteractionResult.PASS; }

    @Override
    public Item asItem() { return this; }

    public static class Properties {
        Rarity rarity = Rarity.COMMON;
        EntityType<?> spawnEgg;

        public Properties rarity(Rarity rarity) {
            this.rarity = rarity;
            return this;
        }

        public Properties spawnEgg(EntityType<?> type) {
            this.spawnEgg = type;
            return this;
        }

        // Ids and names only matter to the game's data and language files.
        public Properties setId(ResourceKey<Item> key) { return this; }

        public Properties useBlockDescriptionPrefix() { return this; }
    }
}
