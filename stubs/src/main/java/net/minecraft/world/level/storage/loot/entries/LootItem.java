// Stand-in for Minecraft 1.19.3 (see README): a loot entry that drops one item.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonObject;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public record LootItem(Item item) {
    /** lootTableItem */
    public static LootItem m_79579_(ItemLike item) {
        return new LootItem(item.m_5456_());
    }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:item");
        json.addProperty("name", ForgeRegistries.ITEMS.getKey(item).toString());
        return json;
    }
}
