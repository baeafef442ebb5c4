/*
 * Generates US English display names for every item in FPPBlocks.POT_ITEMS, turning each item's
 * registry path into title-cased words.
 */
package com.belretra.flowerpotsplus.datagen;

import com.belretra.flowerpotsplus.FPPBlocks;

import net.minecraft.data.PackOutput;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.data.LanguageProvider;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.apache.commons.lang3.text.WordUtils;

public class LangUS extends LanguageProvider {

    public LangUS(PackOutput output) { super(output, "fpplus", "en_us"); }

    @Override
    protected void addTranslations() {

        for (RegistryObject<Item> item : FPPBlocks.POT_ITEMS.getEntries()) {
            // Underscores become spaces, then capitalizeFully upper-cases each word's first letter
            // and lower-cases the rest, so blue_flower_pot becomes Blue Flower Pot.
            this.add(item.get(), WordUtils.capitalizeFully(name(item.get()).replace("_", " ")));
        }
    }

    private String name(Item item) {
        return ForgeRegistries.ITEMS.getKey(item).m_135815_();
    }
}
