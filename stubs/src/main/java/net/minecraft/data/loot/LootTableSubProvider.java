// Stand-in for Minecraft 1.19.3 (see README).
package net.minecraft.data.loot;

import java.util.function.BiConsumer;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootTable;

public interface LootTableSubProvider {
    void generate(BiConsumer<ResourceLocation, LootTable.Builder> output);
}
