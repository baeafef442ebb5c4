// Stand-in for Minecraft 1.19.3 (see README): the vanilla items that the mod names, and the 16
// dyes, registered under their minecraft: ids when this class loads.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    /** flower_pot */
    public static final Item f_42618_ = Blocks.f_50276_.m_5456_();
    public static final Item f_42460_ = register("brick");
    public static final Item f_42230_ = register("white_glazed_terracotta");
    public static final Item f_42231_ = register("orange_glazed_terracotta");
    public static final Item f_42232_ = register("magenta_glazed_terracotta");
    public static final Item f_42233_ = register("light_blue_glazed_terracotta");
    public static final Item f_42234_ = register("yellow_glazed_terracotta");
    public static final Item f_42235_ = register("lime_glazed_terracotta");
    public static final Item f_42236_ = register("pink_glazed_terracotta");
    public static final Item f_42237_ = register("gray_glazed_terracotta");
    public static final Item f_42238_ = register("light_gray_glazed_terracotta");
    public static final Item f_42239_ = register("cyan_glazed_terracotta");
    public static final Item f_42240_ = register("purple_glazed_terracotta");
    public static final Item f_42241_ = register("blue_glazed_terracotta");
    public static final Item f_42242_ = register("brown_glazed_terracotta");
    public static final Item f_42243_ = register("green_glazed_terracotta");
    public static final Item f_42244_ = register("red_glazed_terracotta");
    public static final Item f_42245_ = register("black_glazed_terracotta");

    static {
        // The dyes are registered but held in no field, unlike Minecraft, where each dye has its
        // own Items constant.
        for (DyeColor color : DyeColor.values()) {
            ForgeRegistries.ITEMS.register(new ResourceLocation(color + "_dye"), new DyeItem(color, new Item.Properties()));
        }
    }

    private static Item register(String name) {
        return ForgeRegistries.ITEMS.register(new ResourceLocation(name), new Item(new Item.Properties()));
    }
}
