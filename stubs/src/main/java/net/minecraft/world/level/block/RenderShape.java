// Stand-in for Minecraft 1.19.3 (see README).
package net.minecraft.world.level.block;

public enum RenderShape {
    /**
     * Lacks Minecraft's ENTITYBLOCK_ANIMATED value.
     */
    INVISIBLE, MODEL
}
