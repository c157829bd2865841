// Stand-in for Minecraft's CreativeModeTab.
package net.minecraft.world.item;

import net.minecraft.world.level.*;

public class CreativeModeTab {
    public interface Output {
        void accept(ItemLike item);
    }
}
