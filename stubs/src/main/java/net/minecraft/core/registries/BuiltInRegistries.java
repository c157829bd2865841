// Stand-in for Minecraft's BuiltInRegistries.
package net.minecraft.core.registries;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;

public final class BuiltInRegistries {
    public static final Registry<Registry<?>> REGISTRY = new Registry<>();
    public static final Registry<MobEffect> MOB_EFFECT = register(Registries.MOB_EFFECT);
    /**
     * A plain registry, so getKey gives null for an unknown block, where Minecraft's defaulted
     * block registry gives the air key.
     */
    public static final Registry<Block> BLOCK = register(Registries.BLOCK);
    public static final Registry<EntityType<?>> ENTITY_TYPE = register(Registries.ENTITY_TYPE);
    public static final Registry<Item> ITEM = register(Registries.ITEM);
    public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = register(Registries.BLOCK_ENTITY_TYPE);

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> Registry<T> register(ResourceKey<Registry<T>> key) {
        return Registry.register(REGISTRY, (ResourceKey) key, new Registry<T>());
    }
}
