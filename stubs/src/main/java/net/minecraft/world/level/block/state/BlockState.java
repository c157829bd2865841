// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import java.util.*;

import net.minecraft.tags.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;

public class BlockState {
    private final Block block;
    private final Map<EnumProperty<?>, Object> values;

    public BlockState(Block block, StateDefinition.Builder<?, ?> definition) { this(block, definition.values); }

    private BlockState(Block block, Map<EnumProperty<?>, Object> values) {
        this.block = block;
        this.values = values;
    }

    public Block getBlock() { return block; }

    public boolean is(Block other) { return block == other; }

    public boolean is(TagKey<Block> tag) { return tag.members().contains(block); }

    @SuppressWarnings("unchecked")
    public <T extends Enum<T>> T getValue(EnumProperty<T> property) { return (T) values.get(check(property)); }

    /**
     * Each call makes a new state, so equal values do not give the same object as in the game, and
     * two such states differ under == and equals.
     */
    public <T extends Enum<T>, V extends T> BlockState setValue(EnumProperty<T> property, V value) {
        Map<EnumProperty<?>, Object> changed = new LinkedHashMap<>(values);
        changed.put(check(property), value);
        return new BlockState(block, changed);
    }

    private EnumProperty<?> check(EnumProperty<?> property) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot use property " + property + " on a block without it");
        }
        return property;
    }

    public int getLightEmission() { return block.properties.lightEmission.applyAsInt(this); }

}
