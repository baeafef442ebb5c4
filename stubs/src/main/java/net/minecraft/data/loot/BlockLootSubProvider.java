// Stand-in for Minecraft 1.19.3 with Forge 44 (see README): the block tables, each under
// <ns>:blocks/<path>, all features enabled; it fails on a known block with no table and on a table for no known block.
package net.minecraft.data.loot;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockLootSubProvider implements LootTableSubProvider {
    private final Set<Item> explosionResistant;
    private final Map<ResourceLocation, LootTable.Builder> map = new HashMap<>();

    protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures) {
        this.explosionResistant = explosionResistant;
    }

    /** generate */
    protected abstract void m_245660_();

    /** The blocks that must each have a table. */
    protected abstract Iterable<Block> getKnownBlocks();

    @Override
    public void generate(BiConsumer<ResourceLocation, LootTable.Builder> output) {
        m_245660_();
        // Unlike vanilla, no known block is skipped here: the feature set is ignored, and a block
        // with no loot table, such as air, still needs one.
        for (Block block : getKnownBlocks()) {
            LootTable.Builder table = map.remove(tableId(block));
            if (table == null) {
                throw new IllegalStateException("Missing loottable '" + tableId(block) + "' for '" + ForgeRegistries.BLOCKS.getKey(block) + "'");
            }
            output.accept(tableId(block), table);
        }
        if (!map.isEmpty()) {
            throw new IllegalStateException("Created block loot tables for non-blocks: " + map.keySet());
        }
    }

    /** applyExplosionCondition: the pool drops only if it survives an explosion, unless the item resists them */
    protected LootPool.Builder m_247733_(ItemLike item, LootPool.Builder pool) {
        return explosionResistant.contains(item.m_5456_()) ? pool : pool.when("minecraft:survives_explosion");
    }

    /** dropSelf */
    protected void m_245724_(Block block) {
        m_246481_(block, self -> LootTable.m_79147_().m_79161_(m_247733_(self, LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0F)).m_79076_(LootItem.m_79579_(self)))));
    }

    /** add(Block, table factory) */
    protected void m_246481_(Block block, Function<Block, LootTable.Builder> factory) {
        map.put(tableId(block), factory.apply(block));
    }

    private static ResourceLocation tableId(Block block) {
        ResourceLocation key = ForgeRegistries.BLOCKS.getKey(block);
        return new ResourceLocation(key.m_135827_(), "blocks/" + key.m_135815_());
    }
}
