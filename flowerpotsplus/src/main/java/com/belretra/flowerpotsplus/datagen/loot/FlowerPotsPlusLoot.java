/*
 * Builds block loot tables for the mod's pots. Plain pots get a self-drop, while each potted block
 * gets a two-pool table from createDyedPotFlowerItemTable. Dyed and glazed potted blocks supply
 * their own empty pot. The VANILLA_POTTED_FLOWERS set always uses the fixed vanilla flower pot.
 * getKnownBlocks limits which registered blocks the base provider counts as this provider's.
 */
package com.belretra.flowerpotsplus.datagen.loot;

import com.belretra.flowerpotsplus.DyedFlowerPotBlock;
import com.belretra.flowerpotsplus.FPPBlocks;
import com.belretra.flowerpotsplus.blocks.CustomFlowerPotBlock;

import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Block loot for the mod: empty pots drop themselves, and potted plants drop both their empty pot
 * (dyed, glazed, or a plain flower pot for the vanilla-style ones) and the plant.
 */
public class FlowerPotsPlusLoot extends BlockLootSubProvider {
    protected FlowerPotsPlusLoot() {
        // The empty set marks no items as explosion resistant.
        super(Set.of(), FeatureFlags.f_244280_.m_247355_());
    }

    @Override
    protected void m_245660_() {
        for (RegistryObject<Block> pot : FPPBlocks.POTS.getEntries()) {
            this.m_245724_(pot.get());
        }
        // Dyed and glazed potted pots each drop their own empty pot and plant.
        for (RegistryObject<Block> potted : FPPBlocks.POTTED_FLOWERS.getEntries()) {
            dropDyedPottedContents(potted.get());
        }
        for (RegistryObject<Block> potted : FPPBlocks.VANILLA_POTTED_FLOWERS.getEntries()) {
            // Vanilla-style entries are cast to FlowerPotBlock so their content block can be read,
            // and the pot dropped is always Blocks.f_50276_ rather than a dyed one.
            this.m_246481_(potted.get(), (potBlock) ->
                    createDyedPotFlowerItemTable(Blocks.f_50276_, ((FlowerPotBlock) potBlock).m_53560_())
            );
        }
    }

    /**
     * Blocks that are neither DyedFlowerPotBlock nor CustomFlowerPotBlock are passed over and get
     * no table from this method.
     */
    protected void dropDyedPottedContents(Block block) {
        if (block instanceof DyedFlowerPotBlock dyedPot) {
            this.m_246481_(block, (potBlock) ->
                    createDyedPotFlowerItemTable(dyedPot.getEmptyPot(), ((DyedFlowerPotBlock)potBlock).getFlower())
            );
        } else if (block instanceof CustomFlowerPotBlock glazedPot) {
            this.m_246481_(block, (potBlock) ->
                    createDyedPotFlowerItemTable(glazedPot.getEmptyPot(), ((CustomFlowerPotBlock) potBlock).getFlower())
            );
        }
    }

    protected LootTable.Builder createDyedPotFlowerItemTable(Block pot, ItemLike item) {
        // Each of the two pools rolls exactly once with a single entry: one yields the pot and one
        // the plant, so breaking a potted block gives back both items.
        return LootTable.m_79147_().m_79161_(this.m_247733_(pot, LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0F)).m_79076_(LootItem.m_79579_(pot))))
                .m_79161_(this.m_247733_(item, LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0F)).m_79076_(LootItem.m_79579_(item))));
    }

    /**
     * Only blocks whose registry namespace is fpplus are listed, so vanilla blocks and other mods'
     * blocks are not expected to get tables from this provider.
     */
    protected Iterable<Block> getKnownBlocks() {
        return ForgeRegistries.BLOCKS.getValues().stream().filter(block -> ForgeRegistries.BLOCKS.getKey(block).m_135827_().equals("fpplus")).collect(Collectors.toList());
    }
}
