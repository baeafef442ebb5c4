/*
 * Sets up the mod: the constructor attaches the FPPBlocks registers to the mod event bus and adds
 * every pot item to one creative tab, while two nested subscriber classes handle gameplay and
 * tinting. On the Forge bus, right-clicking a FlowerPotBlock with a dye under the checks in
 * cancelFlowerPot replaces it, via dyePot, with the dyed pot or dyed potted plant of that color.
 * On the client's mod bus, potted blocks whose names contain "fern" or "grass" get a grass tint.
 */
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
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();

        // Touching POTS first initializes FPPBlocks, whose static fields queue all 32 pots and
        // items. registerPottedFlowers can add entries after the registers are attached because
        // entries are built only when the later registry event fires.
        FPPBlocks.POTS.register(bus);
        FPPBlocks.POTTED_FLOWERS.register(bus);
        FPPBlocks.VANILLA_POTTED_FLOWERS.register(bus);
        FPPBlocks.registerPottedFlowers();
        FPPBlocks.POT_ITEMS.register(bus);

        MinecraftForge.EVENT_BUS.register(this);

        bus.addListener(this::addCreative);
    }

    private void addCreative(CreativeModeTabEvent.BuildContents event) {
        // Only this tab receives items, and it gets every POT_ITEMS entry, so the 32 empty pots
        // but no potted blocks.
        if (event.getTab() == CreativeModeTabs.f_256791_) {
            for (RegistryObject<Item> pot : FPPBlocks.POT_ITEMS.getEntries()) {
                event.m_246326_(pot.get());
            }
        }
    }

    @Mod.EventBusSubscriber(
            modid = FlowerPotsPlus.MOD_ID,
            bus = Mod.EventBusSubscriber.Bus.FORGE
    )
    public static class ServerSidedEvents {
        @SubscribeEvent
        public static void cancelFlowerPot(PlayerInteractEvent.RightClickBlock event) {
            Player player = event.getEntity();
            Level level = event.getLevel();
            BlockPos pos = event.getPos();
            ItemStack stack = event.getItemStack();

            // dyePot is last in the && chain, so the block is replaced only after the pot, dye and
            // player checks pass.
            if (level.m_8055_(pos).m_60734_() instanceof FlowerPotBlock defaultPot
                && stack.m_41720_() instanceof DyeItem dye
                && player.m_6047_() && dyePot(level, pos, dye, defaultPot)) {
                // The dye is used up only when dyePot reports success, and never for a creative
                // player.
                if (!player.m_7500_()) {
                    stack.m_41774_(1);
                }

                player.m_6674_(event.getHand());
                level.m_5594_(player, pos, SoundEvents.f_144133_, SoundSource.BLOCKS, 1.0f, 1.0f);
            }
        }

        public static boolean dyePot(Level level, BlockPos pos, DyeItem item, FlowerPotBlock flowerPot) {
            // The dye's color string is the lookup key, so it must equal one of the POT_COLORS
            // names.
            String color = item.m_41089_().toString();

            // An empty pot turns into the plain dyed pot of that color
            if (flowerPot.m_53560_().equals(Blocks.f_50016_)) {
                // Flag 2 sends the new state to clients without notifying neighbours.
                level.m_7731_(pos, DyedFlowerPotBlock.POT_FROM_COLOR.get(color).m_49966_(), 2);
                return true;
            }

            // E.g. red dye on a pot holding plant P installs the first DyedFlowerPotBlock in queue
            // order whose getPotColor() is "red" and getFlower() equals P.
            for (RegistryObject<Block> potted : FPPBlocks.POTTED_FLOWERS.getEntries()) {
                if (potted.get() instanceof DyedFlowerPotBlock flowerPotted) {
                    if (flowerPotted.getPotColor().equals(color) && flowerPotted.getFlower().equals(flowerPot.m_53560_())) {
                        level.m_7731_(pos, flowerPotted.m_49966_(), 2);
                        return true;
                    }
                }
            }

            // No dyed block matches this plant, so the caller neither consumes the dye nor swings
            // the hand.
            return false;
        }
    }

    @Mod.EventBusSubscriber(
            modid = FlowerPotsPlus.MOD_ID,
            bus = Mod.EventBusSubscriber.Bus.MOD,
            value = Dist.CLIENT
    )
    public static class ClientModEvents {

        @SubscribeEvent
        public static void registerBlockColors(RegisterColorHandlersEvent.Block event) {
            // Both fern and grass names in the dyed and glazed set are tinted; the vanilla loop
            // below checks only "grass".
            for (RegistryObject<Block> potted : FPPBlocks.POTTED_FLOWERS.getEntries()) {
                if (containsPlant(potted, "fern") || containsPlant(potted, "grass")) {
                    event.register((state, world, pos, tintIndex) -> {
                        if (world != null && pos != null) {
                            return BiomeColors.m_108793_(world, pos);
                        }
                        // Without a world or position, the fixed GrassColor value at (0.5, 1.0)
                        // replaces the biome color.
                        return GrassColor.m_46415_(0.5, 1.0);
                    }, potted.get());
                }
            }

            for (RegistryObject<Block> potted : FPPBlocks.VANILLA_POTTED_FLOWERS.getEntries()) {
                if (containsPlant(potted, "grass")) {
                    event.register((state, world, pos, tintIndex) -> {
                        if (world != null && pos != null) {
                            return BiomeColors.m_108793_(world, pos);
                        }
                        return GrassColor.m_46415_(0.5, 1.0);
                    }, potted.get());
                }
            }
        }

        private static boolean containsPlant(RegistryObject<Block> potted, String plantName) {
            // A plain substring test on the name() string, so e.g. "red_potted_n" matches "fern"
            // whenever n contains "fern".
            return FPPBlocks.name(potted.get()).contains(plantName);
        }
    }
}
