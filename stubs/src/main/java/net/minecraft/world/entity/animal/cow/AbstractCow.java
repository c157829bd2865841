// Stand-in for Minecraft's AbstractCow.
package net.minecraft.world.entity.animal.cow;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.*;

public abstract class AbstractCow extends PathfinderMob {
    protected AbstractCow(EntityType<? extends AbstractCow> type, Level level) { super(type, level); }

    public static AttributeSupplier.Builder createAttributes() {
        // The game also sets movement speed 0.2, which this stub leaves out.
        return Mob.createMobAttributes().add(Attributes.MAX_HEALTH, 10.0D);
    }
}
