// Stand-in for Minecraft 1.19.3 (see README): builds a shaped crafting recipe as JSON, with the
// checks of the real builder: rows of one width, each symbol defined once, every symbol of the
// pattern defined, and a way to unlock it.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.function.Consumer;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class ShapedRecipeBuilder {
    private final Item result;
    private final int count;
    private final JsonArray pattern = new JsonArray();
    private final JsonObject key = new JsonObject();
    private final JsonObject criteria = new JsonObject();
    private String group;

    private ShapedRecipeBuilder(ItemLike result, int count) {
        this.result = result.m_5456_();
        this.count = count;
    }

    /** shaped(category, result, count) */
    public static ShapedRecipeBuilder m_246608_(RecipeCategory category, ItemLike result, int count) {
        return new ShapedRecipeBuilder(result, count);
    }

    /** shaped(category, result) */
    public static ShapedRecipeBuilder m_245327_(RecipeCategory category, ItemLike result) {
        return m_246608_(category, result, 1);
    }

    /** pattern */
    public ShapedRecipeBuilder m_126130_(String row) {
        if (!pattern.isEmpty() && row.length() != pattern.get(0).getAsString().length()) {
            throw new IllegalArgumentException("Pattern must be the same width on every line!");
        }
        pattern.add(row);
        return this;
    }

    /** define(char, ItemLike) */
    public ShapedRecipeBuilder m_126127_(char symbol, ItemLike item) {
        return define(symbol, "item", ForgeRegistries.ITEMS.getKey(item.m_5456_()));
    }

    /** define(char, TagKey) */
    public ShapedRecipeBuilder m_206416_(char symbol, TagKey<Item> tag) {
        return define(symbol, "tag", tag.location());
    }

    /**
     * A space can be defined as a symbol here, unlike Minecraft, which rejects it as reserved.
     */
    private ShapedRecipeBuilder define(char symbol, String kind, ResourceLocation id) {
        if (key.has(String.valueOf(symbol))) {
            throw new IllegalArgumentException("Symbol '" + symbol + "' is already defined!");
        }
        JsonObject ingredient = new JsonObject();
        ingredient.addProperty(kind, id.toString());
        key.add(String.valueOf(symbol), ingredient);
        return this;
    }

    /** group */
    public ShapedRecipeBuilder m_126145_(String group) {
        this.group = group;
        return this;
    }

    /** unlockedBy */
    public ShapedRecipeBuilder m_126132_(String name, JsonObject trigger) {
        criteria.add(name, trigger);
        return this;
    }

    /** save(consumer), under the result item's own id */
    public void m_176498_(Consumer<FinishedRecipe> consumer) {
        m_126140_(consumer, ForgeRegistries.ITEMS.getKey(result));
    }

    /** save(consumer, id) */
    public void m_126140_(Consumer<FinishedRecipe> consumer, ResourceLocation id) {
        for (var row : pattern) {
            for (char symbol : row.getAsString().toCharArray()) {
                if (symbol != ' ' && !key.has(String.valueOf(symbol))) {
                    throw new IllegalStateException("Pattern in recipe " + id + " uses undefined symbol '" + symbol + "'");
                }
            }
        }
        if (pattern.isEmpty() || criteria.size() == 0) {
            throw new IllegalStateException("No pattern or no way of obtaining recipe " + id);
        }
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:crafting_shaped");
        if (group != null) {
            json.addProperty("group", group);
        }
        json.add("pattern", pattern);
        json.add("key", key);
        JsonObject resultJson = new JsonObject();
        resultJson.addProperty("item", ForgeRegistries.ITEMS.getKey(result).toString());
        resultJson.addProperty("count", count);
        json.add("result", resultJson);
        consumer.accept(new FinishedRecipe(id, json));
    }
}
