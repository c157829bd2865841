// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

public final class Items {
    public static final Item AIR = item(), SANDSTONE = item(), TERRACOTTA = item(), GOLD_BLOCK = item(), BEEF = item(),
        SUGAR_CANE = item(), RABBIT_FOOT = item(), BLAZE_POWDER = item(), GLISTERING_MELON_SLICE = item(),
        SPIDER_EYE = item(), GHAST_TEAR = item(), MAGMA_CREAM = item(), PUFFERFISH = item(), GOLDEN_CARROT = item(),
        TURTLE_HELMET = item(), PHANTOM_MEMBRANE = item(), FERMENTED_SPIDER_EYE = item(), MILK_BUCKET = item(),
        BUCKET = item();

    /**
     * These are plain items here, not block items, so none is linked to a block.
     */
    private static Item item() { return new Item(new Item.Properties()); }
}
