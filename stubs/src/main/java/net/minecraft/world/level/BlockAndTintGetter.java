// Stand-in for Minecraft 1.19.3 (see README): a world that knows its biome colours.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public interface BlockAndTintGetter extends BlockGetter {
    int getGrassColor(BlockPos pos);
}
