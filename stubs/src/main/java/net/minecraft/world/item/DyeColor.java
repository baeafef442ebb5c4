// Stand-in for Minecraft 1.19.3 (see README): the 16 dye colours.
package net.minecraft.world.item;

import java.util.Locale;

public enum DyeColor {
    WHITE, ORANGE, MAGENTA, LIGHT_BLUE, YELLOW, LIME, PINK, GRAY, LIGHT_GRAY, CYAN, PURPLE, BLUE, BROWN, GREEN, RED, BLACK;

    /** The lower-case name, as "light_blue". */
    @Override
    public String toString() {
        return name().toLowerCase(Locale.ROOT);
    }
}
