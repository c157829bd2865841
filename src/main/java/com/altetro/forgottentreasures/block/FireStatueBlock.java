/*
 * Fires an Inviball entity straight out of the statue's facing side while the block has a redstone
 * signal, but only on ticks where the statue block entity's count is a multiple of INTERVAL.
 * StatueBlock receives the terracotta and sandstone rubble and the block entity type as suppliers,
 * and it calls serverTick because ticks() returns true.
 */
package com.altetro.forgottentreasures.block;

import com.altetro.forgottentreasures.ForgottenTreasures;
import com.altetro.forgottentreasures.entity.Inviball;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

/**
 * <p>If powered by <b>redstone</b>, spawns an {@link com.altetro.forgottentreasures.entity.Inviball} every 3 ticks.<i>(Set to [0 vertical; 0.85 horizontal] velocity)</i></p>
 * <p>Drops 4 pieces of {@link Items#TERRACOTTA}, as well as 4 pieces of {@link Items#SANDSTONE}.</p>
 * @see com.altetro.forgottentreasures.entity.Inviball
 */
public class FireStatueBlock extends StatueBlock {
    public static final int TERRACOTTA = 4;
    public static final int SANDSTONE = 4;
    public static final int INTERVAL = 3;
    public static final double SHOT_SPEED = 0.85;

    public FireStatueBlock(BlockBehaviour.Properties properties) {
        super(properties, () -> new ItemStack[]{
                new ItemStack(Items.TERRACOTTA, TERRACOTTA),
                new ItemStack(Items.SANDSTONE, SANDSTONE)
        }, () -> ForgottenTreasures.FIRE_STATUE_ENTITY);
    }

    @Override
    protected boolean ticks() {
        return true;
    }

    @Override
    protected void serverTick(ServerLevel level, BlockPos pos, BlockState state, StatueBlockEntity statue) {
        // Both checks must pass: with INTERVAL 3, a powered statue fires at counts 0, 3, 6 and so
        // on, and an unpowered one never fires.
        if (!level.hasNeighborSignal(pos) || statue.count() % INTERVAL != 0) return;

        var facing = state.getValue(FACING);
        // The facing steps are -1, 0 or 1, so half a step moves the spawn point from the block
        // center to the face; facing east, for example, gives x = pos.x + 1.0.
        var face = Vec3.atCenterOf(pos).add(facing.getStepX() * 0.5, 0, facing.getStepZ() * 0.5);
        var inviball = new Inviball(ForgottenTreasures.INVIBALL.get(), level);
        inviball.setPos(face.x, face.y, face.z);
        // The shot moves 0.85 blocks per tick along the facing axis, with no vertical speed.
        inviball.setDeltaMovement(facing.getStepX() * SHOT_SPEED, 0, facing.getStepZ() * SHOT_SPEED);
        level.addFreshEntity(inviball);
    }
}
