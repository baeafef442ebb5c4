// Stand-in for Minecraft 1.19.3 (see README): no colour map is read; the green is computed.
package net.minecraft.world.level;

public class GrassColor {
    /** get(temperature, downfall): a green that is brighter where warm and bluer where wet */
    public static int m_46415_(double temperature, double downfall) {
        double warm = Math.max(0, Math.min(1, temperature));
        double wet = Math.max(0, Math.min(1, downfall)) * warm;
        int red = (int) (0x40 + 0x50 * (1 - wet));
        int green = (int) (0x80 + 0x50 * warm);
        int blue = (int) (0x20 + 0x40 * wet);
        return red << 16 | green << 8 | blue;
    }
}
