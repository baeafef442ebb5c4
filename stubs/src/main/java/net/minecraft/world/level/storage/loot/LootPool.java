// Stand-in for Minecraft 1.19.3 (see README): a pool of a loot table.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;

public class LootPool {
    /** lootPool */
    public static Builder m_79043_() {
        return new Builder();
    }

    public static class Builder {
        final JsonObject json = new JsonObject();
        private final JsonArray entries = new JsonArray();

        Builder() {
            json.add("entries", entries);
        }

        /** setRolls */
        public Builder m_165133_(ConstantValue rolls) {
            json.addProperty("rolls", rolls.value());
            return this;
        }

        /** add */
        public Builder m_79076_(LootItem entry) {
            entries.add(entry.toJson());
            return this;
        }

        /** A condition on the whole pool, by its id. */
        public Builder when(String condition) {
            JsonArray conditions = new JsonArray();
            JsonObject json = new JsonObject();
            json.addProperty("condition", condition);
            conditions.add(json);
            // Each call replaces the pool's conditions, where the game's when adds one more
            // condition to the pool's list.
            this.json.add("conditions", conditions);
            return this;
        }
    }
}
