// Stand-in for Minecraft 1.19.3 (see README): a block's state; blocks here have one state each.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;

public class BlockState {
    private final Block block;

    public BlockState(Block block) {
        this.block = block;
    }

    /** getBlock */
    public Block m_60734_() {
        return block;
    }

    /** is(Block) */
    public boolean m_60713_(Block other) {
        return block == other;
    }

    /** canSurvive: no block of this stand-in needs support, as vanilla pots need none */
    public boolean m_60710_(LevelAccessor level, BlockPos pos) {
        return true;
    }
}
