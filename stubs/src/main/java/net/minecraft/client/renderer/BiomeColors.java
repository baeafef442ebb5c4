// Stand-in for Minecraft 1.19.3 (see README).
package net.minecraft.client.renderer;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockAndTintGetter;

public class BiomeColors {
    /** getAverageGrassColor: the world's grass colour there */
    public static int m_108793_(BlockAndTintGetter level, BlockPos pos) {
        // No blending here, unlike the game, which averages nearby biomes' grass colour.
        return level.getGrassColor(pos);
    }
}
