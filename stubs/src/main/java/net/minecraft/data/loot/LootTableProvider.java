// Stand-in for Minecraft 1.19.3 with Forge 44 (see README): runs the sub-providers that
// getTables() gives, fails on two tables under one id, validates, and writes
// data/<ns>/loot_tables/<path>.json.
package net.minecraft.data.loot;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.ValidationContext;

/**
 * Builds each sub-provider's tables, fails on a duplicate id and writes them. Unlike the game's
 * provider, validation here only checks that required tables exist and throws at the first missing
 * one, without checking each table's contents.
 */
public class LootTableProvider implements DataProvider {
    private final PackOutput output;
    private final Set<ResourceLocation> requiredTables;
    private final List<SubProviderEntry> subProviders;

    public LootTableProvider(PackOutput output, Set<ResourceLocation> requiredTables, List<SubProviderEntry> subProviders) {
        this.output = output;
        this.requiredTables = requiredTables;
        this.subProviders = subProviders;
    }

    public List<SubProviderEntry> getTables() {
        return subProviders;
    }

    /** Fails on a required table that was not made. */
    protected void validate(Map<ResourceLocation, LootTable> map, ValidationContext context) {
        for (ResourceLocation id : requiredTables) {
            if (!map.containsKey(id)) {
                throw new IllegalStateException("Missing built-in table: " + id);
            }
        }
    }

    @Override
    public int run() throws IOException {
        Map<ResourceLocation, LootTable> tables = new LinkedHashMap<>();
        for (SubProviderEntry entry : getTables()) {
            entry.provider().get().generate((id, table) -> {
                if (tables.put(id, table.build(entry.paramSet())) != null) {
                    throw new IllegalStateException("Duplicate loot table " + id);
                }
            });
        }
        validate(tables, new ValidationContext());
        for (Map.Entry<ResourceLocation, LootTable> table : tables.entrySet()) {
            output.write("data", "loot_tables", table.getKey(), table.getValue().json());
        }
        return tables.size();
    }

    @Override
    public String getName() {
        return "Loot Tables";
    }

    public record SubProviderEntry(Supplier<LootTableSubProvider> provider, ResourceLocation paramSet) {
    }
}
