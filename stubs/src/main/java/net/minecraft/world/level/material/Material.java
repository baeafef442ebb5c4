// Stand-in for Minecraft 1.19.3 (see README).
package net.minecraft.world.level.material;

/**
 * Holds only a name here; the game's Material also holds a colour and physical flags.
 */
public record Material(String name) {
    /** DECORATION */
    public static final Material f_76310_ = new Material("decoration");
    public static final Material AIR = new Material("air");
    public static final Material PLANT = new Material("plant");
}
