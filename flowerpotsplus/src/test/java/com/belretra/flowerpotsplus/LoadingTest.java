/*
 * Loads the mod through the loader and checks the registry counts, the tall flag of two potted
 * blocks, and which creative tab lists the pot items.
 */
package com.belretra.flowerpotsplus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.fml.javafmlmod.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

/** The mod as the loader joins it: registered blocks and items, and the creative tab. */
class LoadingTest {
    static DyedFlowerPotBlock dyed(String name) {
        // Casts the registered block; a name registered to another block class fails here with
        // ClassCastException.
        return (DyedFlowerPotBlock) ForgeRegistries.BLOCKS.getValue(new ResourceLocation(FlowerPotsPlus.MOD_ID, name));
    }

    @Test
    void registersPotsItemsAndPottedVariants() throws Exception {
        ModLoader.get();
        assertEquals(32, FPPBlocks.POTS.getEntries().size());
        assertEquals(32, FPPBlocks.POT_ITEMS.getEntries().size());
        // 1568 is 32 × 49.
        assertEquals(1568, FPPBlocks.POTTED_FLOWERS.getEntries().size());
        assertEquals(17, FPPBlocks.VANILLA_POTTED_FLOWERS.getEntries().size());
        // Every block in the fpplus namespace: 32 pots + 1568 potted variants + 17 from
        // VANILLA_POTTED_FLOWERS = 1617.
        assertEquals(1617, ForgeRegistries.BLOCKS.getValues().stream().filter(b -> ForgeRegistries.BLOCKS.getKey(b).m_135827_().equals("fpplus")).count());
        assertTrue(dyed("red_tall_potted_sunflower").getTallPlant());
        assertFalse(dyed("red_potted_poppy").getTallPlant());
    }

    @Test
    void potItemsGoToTheFunctionalBlocksTabOnly() throws Exception {
        ModLoader loader = ModLoader.get();
        // The functional blocks tab must list exactly the pot items, in registration order, and
        // the other tab checked must get none.
        assertEquals(FPPBlocks.POT_ITEMS.getEntries().stream().map(RegistryObject::get).toList(), loader.tabContents.get(CreativeModeTabs.f_256791_));
        assertEquals(List.of(), loader.tabContents.get(CreativeModeTabs.f_256788_));
    }
}
