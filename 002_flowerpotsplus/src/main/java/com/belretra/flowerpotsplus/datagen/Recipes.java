package com.belretra.flowerpotsplus.datagen;

import com.belretra.flowerpotsplus.FPPBlocks;

import java.util.function.Consumer;

import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.Tags;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Each dyed pot gets two shaped recipes: one re-dyes eight pots and one crafts a single pot from
 * bricks and dye.
 */
public class Recipes extends RecipeProvider {
    public Recipes(PackOutput output) {
        super(output);
    }

    @Override
    protected void m_245200_(Consumer<FinishedRecipe> consumer) {
        // Every colour needs its own call; a colour left out here gets no recipe at all.
        buildPotRecipe(FPPBlocks.BLACK_FLOWER_POT, Tags.Items.DYES_BLACK, consumer);
        buildPotRecipe(FPPBlocks.RED_FLOWER_POT, Tags.Items.DYES_RED, consumer);
        buildPotRecipe(FPPBlocks.GREEN_FLOWER_POT, Tags.Items.DYES_GREEN, consumer);
        buildPotRecipe(FPPBlocks.BROWN_FLOWER_POT, Tags.Items.DYES_BROWN, consumer);
        buildPotRecipe(FPPBlocks.BLUE_FLOWER_POT, Tags.Items.DYES_BLUE, consumer);
        buildPotRecipe(FPPBlocks.PURPLE_FLOWER_POT, Tags.Items.DYES_PURPLE, consumer);
        buildPotRecipe(FPPBlocks.CYAN_FLOWER_POT, Tags.Items.DYES_CYAN, consumer);
        buildPotRecipe(FPPBlocks.LIGHT_GRAY_FLOWER_POT, Tags.Items.DYES_LIGHT_GRAY, consumer);
        buildPotRecipe(FPPBlocks.GRAY_FLOWER_POT, Tags.Items.DYES_GRAY, consumer);
        buildPotRecipe(FPPBlocks.PINK_FLOWER_POT, Tags.Items.DYES_PINK, consumer);
        buildPotRecipe(FPPBlocks.LIME_FLOWER_POT, Tags.Items.DYES_LIME, consumer);
        buildPotRecipe(FPPBlocks.YELLOW_FLOWER_POT, Tags.Items.DYES_YELLOW, consumer);
        buildPotRecipe(FPPBlocks.LIGHT_BLUE_FLOWER_POT, Tags.Items.DYES_LIGHT_BLUE, consumer);
        buildPotRecipe(FPPBlocks.MAGENTA_FLOWER_POT, Tags.Items.DYES_MAGENTA, consumer);
        buildPotRecipe(FPPBlocks.ORANGE_FLOWER_POT, Tags.Items.DYES_ORANGE, consumer);
        buildPotRecipe(FPPBlocks.WHITE_FLOWER_POT, Tags.Items.DYES_WHITE, consumer);
    }

    public void buildPotRecipe(RegistryObject<Block> result, TagKey<Item> dye, Consumer<FinishedRecipe> consumer) {
        // Eight plain pots around one dye yield eight dyed pots. It gets the explicit id
        // "<pot>_from_pot" so it does not collide with the brick recipe, which takes the default
        // id from the result item.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.DECORATIONS, (ItemLike) result.get(), 8)
                .m_126130_("XXX")
                .m_126130_("XZX")
                .m_126130_("XXX")
                .m_126127_('X', Items.f_42618_)
                .m_206416_('Z', dye)
                .m_126145_("flower_pots")
                .m_126132_("flower_pot", m_125977_(Items.f_42618_))
                .m_126132_("dye", m_206406_(Tags.Items.DYES))
                .m_126140_(consumer, new ResourceLocation("fpplus", ForgeRegistries.ITEMS.getKey(result.get().m_5456_()).m_135815_() + "_from_pot"));
        // Three bricks and one dye in a V shape give one pot. The dye sits in the middle slot of
        // the top row, where the plain recipe has an empty gap. This recipe keeps the default id,
        // so it must stay the only recipe saved without a custom name for this result.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.DECORATIONS, (ItemLike) result.get())
                .m_126130_("XZX")
                .m_126130_(" X ")
                .m_126127_('X', Items.f_42460_)
                .m_206416_('Z', dye)
                .m_126145_("flower_pots")
                .m_126132_("has_brick", m_125977_(Items.f_42460_))
                .m_126132_("dye", m_206406_(Tags.Items.DYES))
                .m_176498_(consumer);
    }

}
