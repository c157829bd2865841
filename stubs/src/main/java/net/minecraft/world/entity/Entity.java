// Stand-in for Minecraft's Entity: position, movement, ticks, fire and removal. There is no gravity or collision.
package net.minecraft.world.entity;

import net.minecraft.core.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

public abstract class Entity {
    public int tickCount;

    private final EntityType<?> type;
    private final Level level;
    private double x;
    private double y;
    private double z;
    private Vec3 deltaMovement = new Vec3(0, 0, 0);
    private float yRot;
    private int remainingFireTicks;
    private boolean removed;

    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public void tick() {
        tickCount++;
        setPos(x + deltaMovement.x, y + deltaMovement.y, z + deltaMovement.z);
        if (remainingFireTicks > 0) {
            // Burning deals no damage here, unlike Minecraft.
            remainingFireTicks--;
        }
        // Whatever stands on a block steps on it.
        BlockPos on = BlockPos.containing(x, y - 0.2, z);
        BlockState state = level.getBlockState(on);
        // Called every tick even in the air; Minecraft steps on blocks only while on the ground.
        state.getBlock().stepOn(level, on, state, this);
    }

    public Level level() { return level; }

    public double getX() { return x; }

    public double getY() { return y; }

    public double getZ() { return z; }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public BlockPos blockPosition() { return BlockPos.containing(x, y, z); }

    public Vec3 getDeltaMovement() { return deltaMovement; }

    public void setDeltaMovement(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }

    public void setYRot(float yRot) { this.yRot = yRot; }

    public Direction getDirection() { return Direction.fromYRot(yRot); }

    public AABB getBoundingBox() {
        return new AABB(x - type.width / 2, y, z - type.width / 2, x + type.width / 2, y + type.height, z + type.width / 2);
    }

    public double distanceToSqr(Vec3 to) { return new Vec3(x, y, z).distanceToSqr(to); }

    public double distanceToSqr(Entity other) { return distanceToSqr(new Vec3(other.x, other.y, other.z)); }

    public void igniteForSeconds(float seconds) { remainingFireTicks = Math.max(remainingFireTicks, (int) (seconds * 20)); }

    public boolean isOnFire() { return remainingFireTicks > 0; }

    public void setNoGravity(boolean noGravity) {}

    public DamageSources damageSources() { return new DamageSources(); }

    public void discard() { removed = true; }

    public boolean isRemoved() { return removed; }
}
