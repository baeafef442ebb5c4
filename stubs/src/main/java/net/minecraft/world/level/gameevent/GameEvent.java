// Stand-in for Minecraft 1.19.3 (see README).
package net.minecraft.world.level.gameevent;

public record GameEvent(String name) {
    /** BLOCK_CHANGE */
    public static final GameEvent f_157792_ = new GameEvent("block_change");
}
