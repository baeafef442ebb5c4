package com.belretra.flowerpotsplus.blocks;

import java.util.function.Supplier;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

import org.jetbrains.annotations.Nullable;

/**
 * A glazed flower pot. It behaves as the pots of DyedFlowerPotBlock in this package, and its
 * inherited POT_FROM_COLOR holds the glazed empty pots alone.
 */
public class CustomFlowerPotBlock extends DyedFlowerPotBlock {
    /**
     * The color string is the key this pot registers under in POT_FROM_COLOR when emptyPot is
     * null, replacing any pot already stored there under that key.
     */
    public CustomFlowerPotBlock(@Nullable Supplier<DyedFlowerPotBlock> emptyPot, Supplier<? extends Block> plant, BlockBehaviour.Properties properties, String color) {
        super(emptyPot, plant, properties, color);
    }
}
