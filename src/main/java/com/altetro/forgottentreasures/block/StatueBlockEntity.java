package com.altetro.forgottentreasures.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

/**
 * <p>The block entity of the statues and the urn: it counts the ticks the block has run, and holds the urn's power.</p>
 * @see RuinContainerBlock
 */
public class StatueBlockEntity extends BlockEntity {
    /**Ticks counted by the block's ticker.*/
    private int count;
    /**One of the {@link UrnBlock} power strings, or "" for none.*/
    private String power = "";

    public StatueBlockEntity(BlockEntityType<StatueBlockEntity> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    public int count() {
        return count;
    }

    /**Advances the count once per tick, before the block acts.*/
    void tick() {
        count++;
    }

    public String power() {
        return power;
    }

    public void setPower(String power) {
        this.power = power;
        setChanged();
    }
}
