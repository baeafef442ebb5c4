// Stand-in for Minecraft 1.19.3 (see README).
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    /** DYE_USE */
    public static final SoundEvent f_144133_ = new SoundEvent(new ResourceLocation("item.dye.use"));
}
