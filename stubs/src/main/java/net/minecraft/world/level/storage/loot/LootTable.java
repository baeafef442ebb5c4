// Stand-in for Minecraft 1.19.3 (see README): a loot table, as its JSON.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

public record LootTable(JsonObject json) {
    /** lootTable */
    public static Builder m_79147_() {
        return new Builder();
    }

    public static class Builder {
        private final JsonArray pools = new JsonArray();

        /** withPool */
        public Builder m_79161_(LootPool.Builder pool) {
            pools.add(pool.json);
            return this;
        }

        /**
         * Takes the type as an argument here; the game's builder sets a parameter set through
         * setParamSet, and its build takes none.
         */
        public LootTable build(ResourceLocation type) {
            JsonObject json = new JsonObject();
            json.addProperty("type", type.toString());
            json.add("pools", pools);
            return new LootTable(json);
        }
    }
}
