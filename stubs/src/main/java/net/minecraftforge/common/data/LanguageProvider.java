// Stand-in for Forge 44 (see README): writes assets/<modid>/lang/<locale>.json, and fails on two
// translations under one key.
package net.minecraftforge.common.data;

import com.google.gson.JsonObject;

import java.io.IOException;

import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class LanguageProvider implements DataProvider {
    private final PackOutput output;
    private final String modid;
    private final String locale;
    private final JsonObject translations = new JsonObject();

    public LanguageProvider(PackOutput output, String modid, String locale) {
        this.output = output;
        this.modid = modid;
        this.locale = locale;
    }

    protected abstract void addTranslations();

    @Override
    public int run() throws IOException {
        addTranslations();
        // Writes even when nothing was added; Forge's provider skips an empty file and returns a
        // future, not a count.
        output.write("assets", "lang", new ResourceLocation(modid, locale), translations);
        return 1;
    }

    @Override
    public String getName() {
        return "Languages: " + locale;
    }

    /** Names an item: a block item under its block's key "block.<ns>.<path>", others under "item.<ns>.<path>". */
    public void add(Item item, String name) {
        // Keys come from registry ids here; Forge uses the item's getDescriptionId, which an item
        // may override.
        ResourceLocation id = item instanceof BlockItem block ? ForgeRegistries.BLOCKS.getKey(block.m_40614_()) : ForgeRegistries.ITEMS.getKey(item);
        String key = (item instanceof BlockItem ? "block." : "item.") + id.m_135827_() + "." + id.m_135815_().replace('/', '.');
        if (translations.has(key)) {
            throw new IllegalStateException("Duplicate translation key " + key);
        }
        translations.addProperty(key, name);
    }
}
