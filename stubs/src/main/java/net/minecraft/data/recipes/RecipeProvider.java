// Stand-in for Minecraft 1.19.3 (see README): writes data/<ns>/recipes/<path>.json for each
// recipe that buildRecipes gives, and fails on two recipes under one id.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class RecipeProvider implements DataProvider {
    private final PackOutput output;

    public RecipeProvider(PackOutput output) {
        this.output = output;
    }

    /** buildRecipes */
    protected abstract void m_245200_(Consumer<FinishedRecipe> consumer);

    /**
     * Takes no output cache and returns the number of recipes written, unlike Minecraft, whose run
     * takes a CachedOutput and returns a future; no recipe advancements are written here.
     */
    @Override
    public int run() throws IOException {
        Map<ResourceLocation, JsonObject> recipes = new LinkedHashMap<>();
        m_245200_(recipe -> {
            if (recipes.put(recipe.id(), recipe.json()) != null) {
                throw new IllegalStateException("Duplicate recipe " + recipe.id());
            }
        });
        for (Map.Entry<ResourceLocation, JsonObject> recipe : recipes.entrySet()) {
            output.write("data", "recipes", recipe.getKey(), recipe.getValue());
        }
        return recipes.size();
    }

    @Override
    public String getName() {
        return "Recipes";
    }

    /** has(ItemLike): the trigger of having the item */
    protected static JsonObject m_125977_(ItemLike item) {
        // Returns bare JSON, unlike Minecraft, which builds an inventory_changed trigger instance.
        return trigger("items", ForgeRegistries.ITEMS.getKey(item.m_5456_()));
    }

    /** has(TagKey): the trigger of having an item of the tag */
    protected static JsonObject m_206406_(TagKey<Item> tag) {
        return trigger("tag", tag.location());
    }

    private static JsonObject trigger(String kind, ResourceLocation id) {
        JsonObject trigger = new JsonObject();
        trigger.addProperty("trigger", "minecraft:inventory_changed");
        trigger.addProperty(kind, id.toString());
        return trigger;
    }
}
