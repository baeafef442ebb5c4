// Stand-in for Minecraft 1.19.3 (see README).
package net.minecraft.world.entity.player;

public class Abilities {
    /** instabuild */
    public boolean f_35937_;
}
