// Stand-in for Minecraft 1.19.3 (see README).
package net.minecraft.stats;

import net.minecraft.resources.ResourceLocation;

public class Stats {
    /** POT_FLOWER */
    public static final ResourceLocation f_12961_ = new ResourceLocation("pot_flower");
}
