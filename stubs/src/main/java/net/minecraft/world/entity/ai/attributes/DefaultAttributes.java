// Stand-in for Minecraft's DefaultAttributes: the one holder both loaders hand entity attributes to.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.cow.*;

public final class DefaultAttributes {
    /**
     * Only cows and players have defaults here, while the game lists every vanilla living entity
     * type.
     */
    private static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>(Map.of(
        EntityType.COW, AbstractCow.createAttributes().build(),
        EntityType.PLAYER, LivingEntity.createLivingAttributes().build()));

    public static AttributeSupplier getSupplier(EntityType<?> type) {
        AttributeSupplier supplier = SUPPLIERS.get(type);
        if (supplier == null) {
            throw new IllegalStateException("No default attributes for " + type);
        }
        return supplier;
    }

    public static void put(EntityType<?> type, AttributeSupplier supplier) { SUPPLIERS.put(type, supplier); }
}
