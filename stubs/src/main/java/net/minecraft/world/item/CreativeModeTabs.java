// Stand-in for Minecraft 1.19.3 (see README): two of the creative tabs.
package net.minecraft.world.item;

import java.util.List;

public class CreativeModeTabs {
    /** BUILDING_BLOCKS */
    public static final CreativeModeTab f_256788_ = new CreativeModeTab("building_blocks");
    /** FUNCTIONAL_BLOCKS */
    public static final CreativeModeTab f_256791_ = new CreativeModeTab("functional_blocks");
    public static final List<CreativeModeTab> TABS = List.of(f_256788_, f_256791_);
}
