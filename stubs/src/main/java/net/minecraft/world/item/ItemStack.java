// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.*;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);

    private final Item item;
    private final Map<Holder<Enchantment>, Integer> enchantments = new HashMap<>();
    private int count;

    public ItemStack(ItemLike item) { this(item, 1); }

    public ItemStack(ItemLike item, int count) {
        this.item = item.asItem();
        this.count = count;
    }

    public Item getItem() { return item; }

    public int getCount() { return count; }

    public boolean is(Item other) { return item == other; }

    public void shrink(int by) { count -= by; }

    /**
     * Enchantments live in a plain map here, not in the stack's data components.
     */
    public void enchant(Holder<Enchantment> enchantment, int level) { enchantments.put(enchantment, level); }

    public Map<Holder<Enchantment>, Integer> getEnchantments() { return enchantments; }
}
