// Stand-in for Minecraft's BlockBehaviour.
package net.minecraft.world.level.block.state;

import java.util.function.*;

import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.*;

/**
 * Properties here keep only a light function and random ticking, whereas the game's properties
 * also hold strength, sound, collision and more.
 */
public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    public boolean isRandomlyTicking(BlockState state) { return properties.isRandomlyTicking; }

    public static class Properties {
        ToIntFunction<BlockState> lightEmission = state -> 0;
        boolean isRandomlyTicking;

        public static Properties of() { return new Properties(); }

        public Properties lightLevel(ToIntFunction<BlockState> lightEmission) {
            this.lightEmission = lightEmission;
            return this;
        }

        public Properties randomTicks() {
            isRandomlyTicking = true;
            return this;
        }

        // The rest only matters to the game's data, rendering, sound, mining and physics.
        public Properties setId(ResourceKey<Block> key) { return this; }

        public Properties mapColor(MapColor color) { return this; }

        public Properties strength(float destroyTime, float explosionResistance) { return this; }

        public Properties noOcclusion() { return this; }

        public Properties sound(SoundType sound) { return this; }

        public Properties noCollision() { return this; }

        public Properties instabreak() { return this; }

        public Properties pushReaction(PushReaction reaction) { return this; }
    }
}
