// Stand-in for Minecraft 1.19.3 (see README): a dye.
package net.minecraft.world.item;

public class DyeItem extends Item {
    private final DyeColor color;

    public DyeItem(DyeColor color, Properties properties) {
        super(properties);
        this.color = color;
    }

    /** getDyeColor */
    public DyeColor m_41089_() {
        return color;
    }
}
