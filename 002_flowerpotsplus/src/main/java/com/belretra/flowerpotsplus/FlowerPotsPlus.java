package com.belretra.flowerpotsplus;

import net.minecraft.client.renderer.BiomeColors;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GrassColor;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.CreativeModeTabEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegistryObject;

@Mod(FlowerPotsPlus.MOD_ID)
public class FlowerPotsPlus {
    public static final String MOD_ID = "fpplus";

    public FlowerPotsPlus() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        FPPBlocks.POTS.register(modEventBus);
        FPPBlocks.POTTED_FLOWERS.register(modEventBus);
        FPPBlocks.registerPottedFlowers();
        FPPBlocks.POT_ITEMS.register(modEventBus);
        MinecraftForge.EVENT_BUS.register(this);
        modEventBus.addListener(this::addCreative);
    }

    private void addCreative(CreativeModeTabEvent.BuildContents event) {
        // Every pot item goes into this single tab.
        if (event.getTab() == CreativeModeTabs.f_256791_){
            for(RegistryObject<Item> pot : FPPBlocks.POT_ITEMS.getEntries()) {
                event.m_246326_(pot.get());
            }
        }
    }

    @Mod.EventBusSubscriber(modid = FlowerPotsPlus.MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE)
    public static class ServerSidedEvents{
        @SubscribeEvent
        public static void cancelFlowerPot(PlayerInteractEvent.RightClickBlock event){
            Player player = event.getEntity();
            Level level = event.getLevel();
            BlockPos pos = event.getPos();
            ItemStack stack = event.getItemStack();

            // Only vanilla pots are handled here; dyed pots handle dye in their own use method.
            if (level.m_8055_(pos).m_60734_() instanceof FlowerPotBlock defaultPot){
                if (stack.m_41720_() instanceof DyeItem dye){
                    // The dye is consumed only when dyePot actually replaced the block.
                    if (player.m_6047_() && dyePot(level, pos, dye, defaultPot, player)){
                        if (!player.m_7500_()){
                            stack.m_41774_(1);
                        }
                        player.m_6674_(event.getHand());
                        level.m_5594_(player, pos, SoundEvents.f_144133_, SoundSource.BLOCKS, 1.0F, 1.0F);
                    }
                }
            }
        }

        /**
         * A vanilla pot has no color, so unlike the dyed pot's version there is no same-color
         * check. Returns false when no dyed variant exists for the held plant.
         */
        public static boolean dyePot(Level level, BlockPos pos, DyeItem item, FlowerPotBlock flowerPot, Player player){
            String color = item.m_41089_().toString();

            // An empty vanilla pot becomes the empty dyed pot of that color.
            if (flowerPot.m_53560_().equals(Blocks.f_50016_)){
                level.m_7731_(pos, FPPBlocks.getPot(color).m_49966_(), 2);
                return true;
            }

            for (RegistryObject<Block> potted : FPPBlocks.POTTED_FLOWERS.getEntries()) {
                if (potted.get() instanceof DyedFlowerPotBlock flowerPotted) {
                    // The plant is read through the supplier, then compared with the vanilla pot's
                    // content.
                    if (flowerPotted.getPotColor().equals(color) && flowerPotted.getFlower().equals(flowerPot.m_53560_())) {
                        level.m_7731_(pos, flowerPotted.m_49966_(), 2);
                        return true;
                    }
                }
            }
            return false;
        }
    }

    @Mod.EventBusSubscriber(modid = FlowerPotsPlus.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents{
        @SubscribeEvent
        public static void registerBlockColors(RegisterColorHandlersEvent.Block event) {
            for (RegistryObject<Block> potted : FPPBlocks.POTTED_FLOWERS.getEntries()) {
                // Pots whose registry name contains "fern" or "grass" get a biome-based tint. A
                // fixed fallback is used when no world or position is supplied.
                if (containsPlant(potted, "fern") || containsPlant(potted, "grass")) {
                    event.register((state, world, pos, tintIndex) ->
                            world != null && pos != null ? BiomeColors.m_108793_(world, pos) : GrassColor.m_46415_(0.5D, 1.0D), potted.get());
                }
            }
        }

        private static boolean containsPlant(RegistryObject<Block> potted, String plantName) {
            // This is a substring match, so any name containing the word qualifies.
            return FPPBlocks.name(potted.get()).contains(plantName);
        }
    }
}
