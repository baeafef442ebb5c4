// Stand-in for Minecraft 1.19.3 (see README): a parameter set is named by its table type here.
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.resources.ResourceLocation;

public class LootContextParamSets {
    /** BLOCK */
    public static final ResourceLocation f_81421_ = new ResourceLocation("block");
}
