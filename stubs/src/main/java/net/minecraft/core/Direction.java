// Stand-in for Minecraft 1.19.3 (see README).
package net.minecraft.core;

public enum Direction {
    DOWN, UP, NORTH, SOUTH, WEST, EAST
}
