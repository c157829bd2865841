// Stand-in for Minecraft's SpawnEggItem.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.context.*;

public class SpawnEggItem extends Item {
    private final EntityType<?> type;

    public SpawnEggItem(Properties properties) {
        super(properties);
        this.type = properties.spawnEgg;
    }

    @Override
    public InteractionResult useOn(BlockPlaceContext context) {
        Entity entity = type.create(context.getLevel());
        BlockPos pos = context.getClickedPos();
        entity.setPos(pos.x() + 0.5, pos.y(), pos.z() + 0.5);
        context.getLevel().addFreshEntity(entity);
        // Shrinks even in creative mode, where the game keeps the egg.
        context.getItemInHand().shrink(1);
        return InteractionResult.SUCCESS;
    }
}
