// Stand-in for Minecraft 1.19.3 (see README): the vanilla blocks that the mod names, each
// registered under minecraft:<the name it is given>, with a block item, when this class loads.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    /**
     * The blocks made by plant() are plain Blocks sharing these properties, unlike Minecraft,
     * where saplings, flowers, corals and the others have their own block classes and settings.
     */
    private static final BlockBehaviour.Properties PLANT = BlockBehaviour.Properties.m_60939_(Material.PLANT).m_60966_().m_60955_();
    public static final Block f_50016_ = register("air", new Block(BlockBehaviour.Properties.m_60939_(Material.AIR)));
    public static final Block f_50276_ = pot("flower_pot", f_50016_);
    public static final Block f_50746_ = plant("oak_sapling");
    public static final Block f_50747_ = plant("spruce_sapling");
    public static final Block f_50748_ = plant("birch_sapling");
    public static final Block f_50749_ = plant("jungle_sapling");
    public static final Block f_50750_ = plant("acacia_sapling");
    public static final Block f_50751_ = plant("dark_oak_sapling");
    public static final Block f_220831_ = plant("mangrove_propagule");
    public static final Block f_50035_ = plant("fern");
    public static final Block f_50034_ = plant("grass");
    public static final Block f_50036_ = plant("dead_bush");
    public static final Block f_50111_ = plant("dandelion");
    public static final Block f_50112_ = plant("poppy");
    public static final Block f_50113_ = plant("blue_orchid");
    public static final Block f_50114_ = plant("allium");
    public static final Block f_50115_ = plant("azure_bluet");
    public static final Block f_50116_ = plant("red_tulip");
    public static final Block f_50117_ = plant("orange_tulip");
    public static final Block f_50118_ = plant("white_tulip");
    public static final Block f_50119_ = plant("pink_tulip");
    public static final Block f_50120_ = plant("oxeye_daisy");
    public static final Block f_50121_ = plant("cornflower");
    public static final Block f_50071_ = plant("lily_of_the_valley");
    public static final Block f_50070_ = plant("wither_rose");
    public static final Block f_50073_ = plant("red_mushroom");
    public static final Block f_50072_ = plant("brown_mushroom");
    public static final Block f_50128_ = plant("cactus");
    public static final Block f_50571_ = plant("bamboo");
    public static final Block f_50130_ = plant("sugar_cane");
    public static final Block f_50200_ = plant("nether_wart");
    public static final Block f_50700_ = plant("crimson_fungus");
    public static final Block f_50691_ = plant("warped_fungus");
    public static final Block f_50654_ = plant("crimson_roots");
    public static final Block f_50693_ = plant("warped_roots");
    public static final Block f_152541_ = plant("azalea");
    public static final Block f_152542_ = plant("flowering_azalea");
    public static final Block f_50355_ = register("sunflower", new DoublePlantBlock(PLANT));
    public static final Block f_50356_ = register("lilac", new DoublePlantBlock(PLANT));
    public static final Block f_50357_ = register("rose_bush", new DoublePlantBlock(PLANT));
    public static final Block f_50358_ = register("peony", new DoublePlantBlock(PLANT));
    public static final Block f_50589_ = plant("dead_tube_coral");
    public static final Block f_50594_ = plant("tube_coral");
    public static final Block f_50590_ = plant("dead_brain_coral");
    public static final Block f_50595_ = plant("brain_coral");
    public static final Block f_50591_ = plant("dead_bubble_coral");
    public static final Block f_50596_ = plant("bubble_coral");
    public static final Block f_50592_ = plant("dead_fire_coral");
    public static final Block f_50597_ = plant("fire_coral");
    public static final Block f_50593_ = plant("dead_horn_coral");
    public static final Block f_50598_ = plant("horn_coral");
    public static final Block f_50235_ = pot("potted_allium", f_50114_);

    private static Block plant(String name) {
        return register(name, new Block(PLANT));
    }

    private static Block pot(String name, Block content) {
        return register(name, new FlowerPotBlock(content, BlockBehaviour.Properties.m_60939_(Material.f_76310_).m_60966_().m_60955_()));
    }

    /**
     * Every block gets a BlockItem here, potted_allium included, unlike Minecraft, where potted
     * plants have no item of their own.
     */
    private static Block register(String name, Block block) {
        ResourceLocation id = new ResourceLocation(name);
        ForgeRegistries.ITEMS.register(id, new BlockItem(ForgeRegistries.BLOCKS.register(id, block), new Item.Properties()));
        return block;
    }
}
