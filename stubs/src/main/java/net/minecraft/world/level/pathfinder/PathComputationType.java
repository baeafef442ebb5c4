// Stand-in for Minecraft 1.19.3 (see README).
package net.minecraft.world.level.pathfinder;

public enum PathComputationType {
    LAND, WATER, AIR
}
