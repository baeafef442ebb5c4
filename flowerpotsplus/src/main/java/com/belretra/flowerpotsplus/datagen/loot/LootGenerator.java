/*
 * Supplies the loot table provider with a single sub-provider, FlowerPotsPlusLoot, paired with a
 * loot context parameter set, and overrides validation with an empty body.
 */
package com.belretra.flowerpotsplus.datagen.loot;

import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.data.loot.packs.VanillaLootTableProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.ValidationContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;

public class LootGenerator extends LootTableProvider {


    /**
     * The constructor reference lets the provider create a fresh FlowerPotsPlusLoot when tables
     * are generated.
     */
    private final List<SubProviderEntry> tables = List.of(
            new SubProviderEntry(FlowerPotsPlusLoot::new, LootContextParamSets.f_81421_)
    );

    public LootGenerator(PackOutput output) { 
        super(output, Set.of(), VanillaLootTableProvider.m_247452_(output).getTables()); 
    }

    @Override
    protected void validate(Map<ResourceLocation, LootTable> map, ValidationContext context) { }

    @Override
    public List<SubProviderEntry> getTables() {
        return tables;
    }
}
