/*
 * Data generator that emits shaped crafting recipes for the colored pot blocks in FPPBlocks.
 * m_245200_ calls buildPotRecipe sixteen times, each with a dye tag and yielding two recipes, then
 * buildGlazedPotRecipe sixteen times, each with a specific item and yielding one recipe. Every
 * recipe is in the "flower_pots" group, and every RegistryObject is resolved with get(), so the
 * blocks must be registered before the generator runs.
 */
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
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.Tags;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class Recipes extends RecipeProvider {
    public Recipes(PackOutput output) {
        super(output);
    }

    /**
     * The pairing of each block with its dye tag or item is fixed only by these calls.
     */
    protected void m_245200_(Consumer<FinishedRecipe> consumer) {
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

        buildGlazedPotRecipe(FPPBlocks.BLACK_GLAZED_FLOWER_POT, Items.f_42245_, consumer);
        buildGlazedPotRecipe(FPPBlocks.RED_GLAZED_FLOWER_POT, Items.f_42244_, consumer);
        buildGlazedPotRecipe(FPPBlocks.GREEN_GLAZED_FLOWER_POT, Items.f_42243_, consumer);
        buildGlazedPotRecipe(FPPBlocks.BROWN_GLAZED_FLOWER_POT, Items.f_42242_, consumer);
        buildGlazedPotRecipe(FPPBlocks.BLUE_GLAZED_FLOWER_POT, Items.f_42241_, consumer);
        buildGlazedPotRecipe(FPPBlocks.PURPLE_GLAZED_FLOWER_POT, Items.f_42240_, consumer);
        buildGlazedPotRecipe(FPPBlocks.CYAN_GLAZED_FLOWER_POT, Items.f_42239_, consumer);
        buildGlazedPotRecipe(FPPBlocks.LIGHT_GRAY_GLAZED_FLOWER_POT, Items.f_42238_, consumer);
        buildGlazedPotRecipe(FPPBlocks.GRAY_GLAZED_FLOWER_POT, Items.f_42237_, consumer);
        buildGlazedPotRecipe(FPPBlocks.PINK_GLAZED_FLOWER_POT, Items.f_42236_, consumer);
        buildGlazedPotRecipe(FPPBlocks.LIME_GLAZED_FLOWER_POT, Items.f_42235_, consumer);
        buildGlazedPotRecipe(FPPBlocks.YELLOW_GLAZED_FLOWER_POT, Items.f_42234_, consumer);
        buildGlazedPotRecipe(FPPBlocks.LIGHT_BLUE_GLAZED_FLOWER_POT, Items.f_42233_, consumer);
        buildGlazedPotRecipe(FPPBlocks.MAGENTA_GLAZED_FLOWER_POT, Items.f_42232_, consumer);
        buildGlazedPotRecipe(FPPBlocks.ORANGE_GLAZED_FLOWER_POT, Items.f_42231_, consumer);
        buildGlazedPotRecipe(FPPBlocks.WHITE_GLAZED_FLOWER_POT, Items.f_42230_, consumer);
    }

    /**
     * Makes two recipes for the same result, each unlocked by its own criterion or by holding any
     * item in Tags.Items.DYES.
     */
    public void buildPotRecipe(RegistryObject<Block> result, TagKey<Item> dye, Consumer<FinishedRecipe> consumer) {
        // A ring of eight Items.f_42618_ around one dye from the tag yields 8 pots, so one dye
        // colors eight. The explicit id keeps it apart from the second recipe for the same result;
        // a result item with path p is saved as fpplus:p_from_pot.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.DECORATIONS, result.get(), 8)
                .m_126130_("XXX")
                .m_126130_("XZX")
                .m_126130_("XXX")
                .m_126127_('X', Items.f_42618_)
                .m_206416_('Z', dye)
                .m_126145_("flower_pots")
                .m_126132_("flower_pot", m_125977_(Items.f_42618_))
                .m_126132_("dye", m_206406_(Tags.Items.DYES))
                .m_126140_(consumer, new ResourceLocation("fpplus", ForgeRegistries.ITEMS.getKey(result.get().m_5456_()).m_135815_() + "_from_pot"));

        // Three Items.f_42460_ in a V with the dye at top center yield one pot. This recipe is
        // saved with no explicit id, so only the first recipe needs the suffix.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.DECORATIONS, result.get())
                .m_126130_("XZX")
                .m_126130_(" X ")
                .m_126127_('X', Items.f_42460_)
                .m_206416_('Z', dye)
                .m_126145_("flower_pots")
                .m_126132_("has_brick", m_125977_(Items.f_42460_))
                .m_126132_("dye", m_206406_(Tags.Items.DYES))
                .m_176498_(consumer);
    }

    /**
     * Three of the given item in a V yield 3 pots, one per input, unlocked by holding that item;
     * the id is not set here and no dye is involved.
     */
    public void buildGlazedPotRecipe(RegistryObject<Block> result, Item glazedTerracotta, Consumer<FinishedRecipe> consumer) {
        ShapedRecipeBuilder.m_246608_(RecipeCategory.DECORATIONS, result.get(), 3)
                .m_126130_("X X")
                .m_126130_(" X ")
                .m_126127_('X', glazedTerracotta)
                .m_126145_("flower_pots")
                .m_126132_("has_glazed_terracotta", m_125977_(glazedTerracotta))
                .m_176498_(consumer);
    }
}
