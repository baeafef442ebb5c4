// Stand-in for Minecraft 1.19.3 (see README): where a click hit.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

/**
 * Holds only the position, whereas Minecraft's also holds the face and the hit point.
 */
public record BlockHitResult(BlockPos pos) {
}
