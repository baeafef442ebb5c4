/*
 * Builds every block and item the mod adds and queues them in four Forge DeferredRegisters, which
 * the mod constructor later attaches to the mod event bus. Loading the class runs the static
 * initializers, which queue 16 dyed and 16 glazed empty pots in POTS, each with a same-named
 * BlockItem in POT_ITEMS through register and registerBlockItem. registerPottedFlowers must then
 * run before the registry event fires. It adds a dyed and a glazed potted block for every color
 * and PLANTS entry, plus one FlowerPotBlock per VANILLA_POT_PLANTS entry, and none of these get
 * items. Potted block names are built with name(), which reads the registry key of a plant that is
 * already registered.
 */
package com.belretra.flowerpotsplus;

import com.belretra.flowerpotsplus.blocks.CustomFlowerPotBlock;

import java.util.function.Supplier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class FPPBlocks {
    /**
     * Receives the 32 empty pots while the static fields below initialize; it is declared above
     * them so it is already non-null when register() runs.
     */
    public static final DeferredRegister<Block> POTS = DeferredRegister.create(ForgeRegistries.BLOCKS, FlowerPotsPlus.MOD_ID);
    /**
     * Filled only by registerPottedFlowers with two blocks per color and plant: 16 colors times 49
     * plants times 2 gives 1568 entries.
     */
    public static final DeferredRegister<Block> POTTED_FLOWERS = DeferredRegister.create(ForgeRegistries.BLOCKS, FlowerPotsPlus.MOD_ID);
    /**
     * Holds one undyed FlowerPotBlock per VANILLA_POT_PLANTS entry, named without a color prefix.
     */
    public static final DeferredRegister<Block> VANILLA_POTTED_FLOWERS = DeferredRegister.create(ForgeRegistries.BLOCKS, FlowerPotsPlus.MOD_ID);
    /**
     * Holds only the BlockItems that register() adds for the empty pots, so potted blocks never
     * get items. Static initializers run top to bottom, so this must stay above the pot fields or
     * register() would meet a null register.
     */
    public static final DeferredRegister<Item> POT_ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, FlowerPotsPlus.MOD_ID);

    /**
     * These strings are registry name prefixes and the keys looked up in
     * DyedFlowerPotBlock.POT_FROM_COLOR and CustomFlowerPotBlock.POT_FROM_COLOR. dyePot matches
     * them against the dye's color string, so a new entry needs matching empty pots under the same
     * spelling.
     */
    public static final String[] POT_COLORS = {"white", "orange", "magenta", "light_blue", "yellow", "lime", "pink", "gray",
        "light_gray", "cyan", "purple", "blue", "brown", "green", "red", "black"};

    /**
     * The 49 plants that get dyed and glazed potted versions; its last 17 entries are exactly
     * VANILLA_POT_PLANTS in the same order. Each entry must already be registered, because name()
     * reads its registry key.
     */
    public static final Block[] PLANTS = {Blocks.f_50746_, Blocks.f_50747_, Blocks.f_50748_, Blocks.f_50749_,
        Blocks.f_50750_, Blocks.f_50751_, Blocks.f_50035_, Blocks.f_50111_, Blocks.f_50112_, Blocks.f_50113_,
        Blocks.f_50114_, Blocks.f_50115_, Blocks.f_50571_, Blocks.f_50116_, Blocks.f_50117_, Blocks.f_50118_,
        Blocks.f_50119_, Blocks.f_50120_, Blocks.f_50121_, Blocks.f_50071_, Blocks.f_50070_, Blocks.f_50073_,
        Blocks.f_50072_, Blocks.f_50036_, Blocks.f_50128_, Blocks.f_50700_, Blocks.f_50691_, Blocks.f_50654_,
        Blocks.f_50693_, Blocks.f_220831_, Blocks.f_152541_, Blocks.f_152542_, Blocks.f_50355_, Blocks.f_50356_,
        Blocks.f_50357_, Blocks.f_50358_, Blocks.f_50034_, Blocks.f_50200_, Blocks.f_50130_, Blocks.f_50594_,
        Blocks.f_50595_, Blocks.f_50596_, Blocks.f_50597_, Blocks.f_50598_, Blocks.f_50589_, Blocks.f_50590_,
        Blocks.f_50591_, Blocks.f_50592_, Blocks.f_50593_};

    /**
     * A subset of PLANTS that also gets an undyed FlowerPotBlock; a plant added only here would
     * get no dyed or glazed variants.
     */
    public static final Block[] VANILLA_POT_PLANTS = { Blocks.f_50355_, Blocks.f_50356_, Blocks.f_50357_,
        Blocks.f_50358_, Blocks.f_50034_, Blocks.f_50200_, Blocks.f_50130_, Blocks.f_50594_, Blocks.f_50595_,
        Blocks.f_50596_, Blocks.f_50597_, Blocks.f_50598_, Blocks.f_50589_, Blocks.f_50590_, Blocks.f_50591_,
        Blocks.f_50592_, Blocks.f_50593_};

    /**
     * Only queues suppliers: no block is constructed until the registry event calls them, so this
     * must run during mod construction, before that event.
     */
    public static void registerPottedFlowers() {
        // Colors form the outer loop, so entries are queued color by color; dyePot later scans
        // them in this order and takes the first match.
        for (String color : POT_COLORS) {
            for (Block plant : PLANTS) {
                // Double plants get a "tall" marker in both names, and only the dyed one is
                // flagged with setTallPlant(); e.g. color "red" and a double plant whose name() is
                // n yields "red_tall_potted_n" and "red_glazed_tall_potted_n".
                if (plant instanceof DoublePlantBlock) {
                    // The pot supplier defers the POT_FROM_COLOR lookup until the block asks for
                    // its empty pot, so the map is read then and not while names are queued. The
                    // for-each variables plant and color are fresh each iteration, so every lambda
                    // keeps its own pair.
                    POTTED_FLOWERS.register(
                        color + "_tall_potted_" + FPPBlocks.name(plant),
                        () -> new DyedFlowerPotBlock(
                                () -> DyedFlowerPotBlock.POT_FROM_COLOR.get(color),
                                () -> plant,
                                BlockBehaviour.Properties.m_60926_(Blocks.f_50235_),
                                color
                        ).setTallPlant()
                    );
                    // Same plant and color as the dyed entry, but the empty pot is looked up in
                    // CustomFlowerPotBlock.POT_FROM_COLOR.
                    POTTED_FLOWERS.register(
                        color + "_glazed_tall_potted_" + FPPBlocks.name(plant),
                        () -> new CustomFlowerPotBlock(
                                () -> CustomFlowerPotBlock.POT_FROM_COLOR.get(color),
                                () -> plant,
                                BlockBehaviour.Properties.m_60926_(Blocks.f_50235_),
                                color
                        )
                    );
                } else {
                    // Single-block plants use the plain pattern, e.g. color "white" and name() n
                    // give "white_potted_n".
                    POTTED_FLOWERS.register(
                        color + "_potted_" + FPPBlocks.name(plant),
                        () -> new DyedFlowerPotBlock(
                                () -> DyedFlowerPotBlock.POT_FROM_COLOR.get(color),
                                () -> plant,
                                BlockBehaviour.Properties.m_60926_(Blocks.f_50235_),
                                color
                        )
                    );
                    // Glazed counterpart of the entry above, named color + "_glazed_potted_" +
                    // name().
                    POTTED_FLOWERS.register(
                        color + "_glazed_potted_" + FPPBlocks.name(plant),
                        () -> new CustomFlowerPotBlock(
                            () -> CustomFlowerPotBlock.POT_FROM_COLOR.get(color),
                            () -> plant,
                            BlockBehaviour.Properties.m_60926_(Blocks.f_50235_),
                            color
                        )
                );
                }
            }
        }

        // Runs once after the color loops and ignores POT_COLORS, so each VANILLA_POT_PLANTS entry
        // yields exactly one block.
        for (Block plant : VANILLA_POT_PLANTS) {
            if (plant instanceof DoublePlantBlock) {
                // Uses the library FlowerPotBlock directly, passing the plant itself rather than a
                // supplier, with the same properties as the dyed variants.
                VANILLA_POTTED_FLOWERS.register(
                        "tall_potted_" + FPPBlocks.name(plant),
                        () -> new FlowerPotBlock(
                                plant,
                                BlockBehaviour.Properties.m_60926_(Blocks.f_50235_)
                        )
                );
            } else {
                // The name is the dyed pattern without a color, e.g. "potted_n" for a plant whose
                // name() is n.
                VANILLA_POTTED_FLOWERS.register(
                        "potted_" + FPPBlocks.name(plant),
                        () -> new FlowerPotBlock(
                                plant,
                                BlockBehaviour.Properties.m_60926_(Blocks.f_50235_)
                        )
                );
            }
        }
    }

    /**
     * Each empty pot passes null where potted variants pass a supplier of their empty pot. It
     * supplies Blocks.f_50016_ as the plant, which dyePot treats as the empty case. Because
     * register() also queues the item, this initializer adds entries to both POTS and POT_ITEMS.
     */
    public static final RegistryObject<Block> WHITE_FLOWER_POT = register(
            "white_flower_pot",
            () -> new DyedFlowerPotBlock(
                    null,
                    () -> Blocks.f_50016_,
                    BlockBehaviour.Properties.m_60939_(Material.f_76310_).m_60966_().m_60955_(),
                    "white"
            )
    );
    public static final RegistryObject<Block> ORANGE_FLOWER_POT = register(
            "orange_flower_pot",
            () -> new DyedFlowerPotBlock(
                    null,
                    () -> Blocks.f_50016_,
                    BlockBehaviour.Properties.m_60939_(Material.f_76310_).m_60966_().m_60955_(),
                    "orange"
            )
    );
    public static final RegistryObject<Block> MAGENTA_FLOWER_POT = register(
            "magenta_flower_pot",
            () -> new DyedFlowerPotBlock(
                    null,
                    () -> Blocks.f_50016_,
                    BlockBehaviour.Properties.m_60939_(Material.f_76310_).m_60966_().m_60955_(),
                    "magenta"
            )
    );
    public static final RegistryObject<Block> LIGHT_BLUE_FLOWER_POT = register(
            "light_blue_flower_pot",
            () -> new DyedFlowerPotBlock(
                    null,
                    () -> Blocks.f_50016_,
                    BlockBehaviour.Properties.m_60939_(Material.f_76310_).m_60966_().m_60955_(),
                    "light_blue"
            )
    );
    public static final RegistryObject<Block> YELLOW_FLOWER_POT = register(
            "yellow_flower_pot",
            () -> new DyedFlowerPotBlock(
                    null,
                    () -> Blocks.f_50016_,
                    BlockBehaviour.Properties.m_60939_(Material.f_76310_).m_60966_().m_60955_(),
                    "yellow"
            )
    );
    public static final RegistryObject<Block> LIME_FLOWER_POT = register(
            "lime_flower_pot",
            () -> new DyedFlowerPotBlock(
                    null,
                    () -> Blocks.f_50016_,
                    BlockBehaviour.Properties.m_60939_(Material.f_76310_).m_60966_().m_60955_(),
                    "lime"
            )
    );
    public static final RegistryObject<Block> PINK_FLOWER_POT = register(
            "pink_flower_pot",
            () -> new DyedFlowerPotBlock(
                    null,
                    () -> Blocks.f_50016_,
                    BlockBehaviour.Properties.m_60939_(Material.f_76310_).m_60966_().m_60955_(),
                    "pink"
            )
    );
    public static final RegistryObject<Block> GRAY_FLOWER_POT = register(
            "gray_flower_pot",
            () -> new DyedFlowerPotBlock(
                    null,
                    () -> Blocks.f_50016_,
                    BlockBehaviour.Properties.m_60939_(Material.f_76310_).m_60966_().m_60955_(),
                    "gray"
            )
    );
    public static final RegistryObject<Block> LIGHT_GRAY_FLOWER_POT = register(
            "light_gray_flower_pot",
            () -> new DyedFlowerPotBlock(
                    null,
                    () -> Blocks.f_50016_,
                    BlockBehaviour.Properties.m_60939_(Material.f_76310_).m_60966_().m_60955_(),
                    "light_gray"
            )
    );
    public static final RegistryObject<Block> CYAN_FLOWER_POT = register(
            "cyan_flower_pot",
            () -> new DyedFlowerPotBlock(
                    null,
                    () -> Blocks.f_50016_,
                    BlockBehaviour.Properties.m_60939_(Material.f_76310_).m_60966_().m_60955_(),
                    "cyan"
            )
    );
    public static final RegistryObject<Block> PURPLE_FLOWER_POT = register(
            "purple_flower_pot",
            () -> new DyedFlowerPotBlock(
                    null,
                    () -> Blocks.f_50016_,
                    BlockBehaviour.Properties.m_60939_(Material.f_76310_).m_60966_().m_60955_(),
                    "purple"
            )
    );
    public static final RegistryObject<Block> BLUE_FLOWER_POT = register(
            "blue_flower_pot",
            () -> new DyedFlowerPotBlock(
                    null,
                    () -> Blocks.f_50016_,
                    BlockBehaviour.Properties.m_60939_(Material.f_76310_).m_60966_().m_60955_(),
                    "blue"
            )
    );
    public static final RegistryObject<Block> BROWN_FLOWER_POT = register(
            "brown_flower_pot",
            () -> new DyedFlowerPotBlock(
                    null,
                    () -> Blocks.f_50016_,
                    BlockBehaviour.Properties.m_60939_(Material.f_76310_).m_60966_().m_60955_(),
                    "brown"
            )
    );
    public static final RegistryObject<Block> GREEN_FLOWER_POT = register(
            "green_flower_pot",
            () -> new DyedFlowerPotBlock(
                    null,
                    () -> Blocks.f_50016_,
                    BlockBehaviour.Properties.m_60939_(Material.f_76310_).m_60966_().m_60955_(),
                    "green"
            )
    );
    public static final RegistryObject<Block> RED_FLOWER_POT = register(
            "red_flower_pot",
            () -> new DyedFlowerPotBlock(
                    null,
                    () -> Blocks.f_50016_,
                    BlockBehaviour.Properties.m_60939_(Material.f_76310_).m_60966_().m_60955_(),
                    "red"
            )
    );
    /**
     * Last of the 16 dyed empty pots: one field per POT_COLORS entry, in the same order.
     */
    public static final RegistryObject<Block> BLACK_FLOWER_POT = register(
            "black_flower_pot",
            () -> new DyedFlowerPotBlock(
                    null,
                    () -> Blocks.f_50016_,
                    BlockBehaviour.Properties.m_60939_(Material.f_76310_).m_60966_().m_60955_(),
                    "black"
            )
    );

    /**
     * The glazed empty pots mirror the dyed ones field for field, built as CustomFlowerPotBlock
     * with the same null pot, empty plant and properties.
     */
    public static final RegistryObject<Block> WHITE_GLAZED_FLOWER_POT = register(
            "white_glazed_flower_pot",
            () -> new CustomFlowerPotBlock(
                    null,
                    () -> Blocks.f_50016_,
                    BlockBehaviour.Properties.m_60939_(Material.f_76310_).m_60966_().m_60955_(),
                    "white"
            )
    );
    public static final RegistryObject<Block> ORANGE_GLAZED_FLOWER_POT = register(
            "orange_glazed_flower_pot",
            () -> new CustomFlowerPotBlock(
                    null,
                    () -> Blocks.f_50016_,
                    BlockBehaviour.Properties.m_60939_(Material.f_76310_).m_60966_().m_60955_(),
                    "orange"
            )
    );
    public static final RegistryObject<Block> MAGENTA_GLAZED_FLOWER_POT = register(
            "magenta_glazed_flower_pot",
            () -> new CustomFlowerPotBlock(
                    null,
                    () -> Blocks.f_50016_,
                    BlockBehaviour.Properties.m_60939_(Material.f_76310_).m_60966_().m_60955_(),
                    "magenta"
            )
    );
    public static final RegistryObject<Block> LIGHT_BLUE_GLAZED_FLOWER_POT = register(
            "light_blue_glazed_flower_pot",
            () -> new CustomFlowerPotBlock(
                    null,
                    () -> Blocks.f_50016_,
                    BlockBehaviour.Properties.m_60939_(Material.f_76310_).m_60966_().m_60955_(),
                    "light_blue"
            )
    );
    public static final RegistryObject<Block> YELLOW_GLAZED_FLOWER_POT = register(
            "yellow_glazed_flower_pot",
            () -> new CustomFlowerPotBlock(
                    null,
                    () -> Blocks.f_50016_,
                    BlockBehaviour.Properties.m_60939_(Material.f_76310_).m_60966_().m_60955_(),
                    "yellow"
            )
    );
    public static final RegistryObject<Block> LIME_GLAZED_FLOWER_POT = register(
            "lime_glazed_flower_pot",
            () -> new CustomFlowerPotBlock(
                    null,
                    () -> Blocks.f_50016_,
                    BlockBehaviour.Properties.m_60939_(Material.f_76310_).m_60966_().m_60955_(),
                    "lime"
            )
    );
    public static final RegistryObject<Block> PINK_GLAZED_FLOWER_POT = register(
            "pink_glazed_flower_pot",
            () -> new CustomFlowerPotBlock(
                    null,
                    () -> Blocks.f_50016_,
                    BlockBehaviour.Properties.m_60939_(Material.f_76310_).m_60966_().m_60955_(),
                    "pink"
            )
    );
    public static final RegistryObject<Block> GRAY_GLAZED_FLOWER_POT = register(
            "gray_glazed_flower_pot",
            () -> new CustomFlowerPotBlock(
                    null,
                    () -> Blocks.f_50016_,
                    BlockBehaviour.Properties.m_60939_(Material.f_76310_).m_60966_().m_60955_(),
                    "gray"
            )
    );
    public static final RegistryObject<Block> LIGHT_GRAY_GLAZED_FLOWER_POT = register(
            "light_gray_glazed_flower_pot",
            () -> new CustomFlowerPotBlock(
                    null,
                    () -> Blocks.f_50016_,
                    BlockBehaviour.Properties.m_60939_(Material.f_76310_).m_60966_().m_60955_(),
                    "light_gray"
            )
    );
    public static final RegistryObject<Block> CYAN_GLAZED_FLOWER_POT = register(
            "cyan_glazed_flower_pot",
            () -> new CustomFlowerPotBlock(
                    null,
                    () -> Blocks.f_50016_,
                    BlockBehaviour.Properties.m_60939_(Material.f_76310_).m_60966_().m_60955_(),
                    "cyan"
            )
    );
    public static final RegistryObject<Block> PURPLE_GLAZED_FLOWER_POT = register(
            "purple_glazed_flower_pot",
            () -> new CustomFlowerPotBlock(
                    null,
                    () -> Blocks.f_50016_,
                    BlockBehaviour.Properties.m_60939_(Material.f_76310_).m_60966_().m_60955_(),
                    "purple"
            )
    );
    public static final RegistryObject<Block> BLUE_GLAZED_FLOWER_POT = register(
            "blue_glazed_flower_pot",
            () -> new CustomFlowerPotBlock(
                    null,
                    () -> Blocks.f_50016_,
                    BlockBehaviour.Properties.m_60939_(Material.f_76310_).m_60966_().m_60955_(),
                    "blue"
            )
    );
    public static final RegistryObject<Block> BROWN_GLAZED_FLOWER_POT = register(
            "brown_glazed_flower_pot",
            () -> new CustomFlowerPotBlock(
                    null,
                    () -> Blocks.f_50016_,
                    BlockBehaviour.Properties.m_60939_(Material.f_76310_).m_60966_().m_60955_(),
                    "brown"
            )
    );
    public static final RegistryObject<Block> GREEN_GLAZED_FLOWER_POT = register(
            "green_glazed_flower_pot",
            () -> new CustomFlowerPotBlock(
                    null,
                    () -> Blocks.f_50016_,
                    BlockBehaviour.Properties.m_60939_(Material.f_76310_).m_60966_().m_60955_(),
                    "green"
            )
    );
    public static final RegistryObject<Block> RED_GLAZED_FLOWER_POT = register(
            "red_glazed_flower_pot",
            () -> new CustomFlowerPotBlock(
                    null,
                    () -> Blocks.f_50016_,
                    BlockBehaviour.Properties.m_60939_(Material.f_76310_).m_60966_().m_60955_(),
                    "red"
            )
    );
    /**
     * After this field, POTS and POT_ITEMS each hold 32 entries; POT_ITEMS.getEntries() later
     * feeds the creative tab in this order.
     */
    public static final RegistryObject<Block> BLACK_GLAZED_FLOWER_POT = register(
            "black_glazed_flower_pot",
            () -> new CustomFlowerPotBlock(
                    null,
                    () -> Blocks.f_50016_,
                    BlockBehaviour.Properties.m_60939_(Material.f_76310_).m_60966_().m_60955_(),
                    "black"
            )
    );

    /**
     * Queues a block and its item under one name and returns the block's RegistryObject, which
     * holds the built block only after the block registry event has run.
     */
    private static <T extends Block>RegistryObject<T> register(String name, Supplier<T> block) {
        // Only queues the supplier; the block itself is created when the registry event fires.
        RegistryObject<T> registeredBlock = POTS.register(name, block);
        // Queued right after the block, so every pot in POTS has an item with the identical name
        // in POT_ITEMS.
        registerBlockItem(name, registeredBlock);
        return registeredBlock;
    }

    private static <T extends Block>RegistryObject<Item> registerBlockItem(String name, RegistryObject<T> block) {
        // block.get() sits inside the item supplier, so it runs only when the item registry is
        // processed, which Forge does after blocks; calling it at queue time would fail because
        // the block does not exist yet.
        return POT_ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
    }

    /**
     * The empty dyed pot of a color, as registered in DyedFlowerPotBlock.POT_FROM_COLOR.
     */
    public static DyedFlowerPotBlock getPot(String color) {
        return DyedFlowerPotBlock.POT_FROM_COLOR.get(color);
    }

    /**
     * Reads the key from the Forge block registry, so the block must already be registered; the
     * library blocks in PLANTS are, which lets registerPottedFlowers build names before its own
     * blocks exist.
     */
    public static String name(Block block) {
        return ForgeRegistries.BLOCKS.getKey(block).m_135815_();
    }
}
