/*
 * Hooks data generation into the mod event bus. When GatherDataEvent is posted, gatherData takes
 * the event's generator, pack output and existing-file helper, then adds four providers. Each
 * provider is gated by the event's server or client flag, so a run that asks for only one side
 * skips the other side's providers.
 */
package com.belretra.flowerpotsplus.datagen;

import com.belretra.flowerpotsplus.FlowerPotsPlus;
import com.belretra.flowerpotsplus.datagen.loot.LootGenerator;
import com.belretra.flowerpotsplus.datagen.models.BlockModels;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registers the mod's data providers: recipes and loot tables as server data, the language file
 * and the block states and models as client data.
 */
@Mod.EventBusSubscriber(modid = FlowerPotsPlus.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class DataGenerators {
    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        PackOutput output = generator.getPackOutput();
        // Only BlockModels is given this helper; the other providers work from the pack output
        // alone.
        ExistingFileHelper existingFileHelper = event.getExistingFileHelper();

        generator.addProvider(event.includeServer(), new Recipes(output));
        generator.addProvider(event.includeServer(), new LootGenerator(output));
        generator.addProvider(event.includeClient(), new LangUS(output));
        generator.addProvider(event.includeClient(), new BlockModels(output, existingFileHelper));
    }
}
