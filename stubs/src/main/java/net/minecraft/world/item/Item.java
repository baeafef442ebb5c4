// Stand-in for Minecraft 1.19.3 (see README): an item.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
    /** The item of each block, filled as block items are made; Block.m_5456_ reads it. */
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();

    public Item(Properties properties) {
    }

    /** asItem */
    @Override
    public Item m_5456_() {
        return this;
    }

    public static class Properties {
    }
}
