/*
 * Generates blockstates and models for the mod's pots. Empty pots in FPPBlocks.POTS get a
 * flower-pot block model plus a flat item model. Each DyedFlowerPotBlock in POTTED_FLOWERS is
 * routed first by its tall flag, then by substrings of the plant's registry name, to a model
 * builder. Each builder parents a vanilla or mod template model and fills in pot, particle and
 * plant textures. Texture locations come from pathTexture, which takes the namespace from the
 * block's registry key, or from pathModTexture for plants drawn with this mod's own textures.
 */
package com.belretra.flowerpotsplus.datagen.models;

import com.belretra.flowerpotsplus.DyedFlowerPotBlock;
import com.belretra.flowerpotsplus.FPPBlocks;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.model.generators.BlockStateProvider;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BlockModels extends BlockStateProvider {

    private static final String CUTOUT = "cutout";
    /**
     * Compared against registry namespaces in pathTexture to decide whether a texture lives under
     * vanilla or under fpplus.
     */
    public static final String MINECRAFT = "minecraft";
    /**
     * The single-argument constructor puts this parent in the minecraft namespace.
     */
    private static final ResourceLocation ITEM_GENERATED = new ResourceLocation("item/generated");

    public BlockModels(PackOutput output, ExistingFileHelper fileHelper) {
        super(output, "fpplus", fileHelper);
    }

    @Override
    protected void registerStatesAndModels() {
        for (RegistryObject<Block> pot : FPPBlocks.POTS.getEntries()) {
            genericBlocks(pot);
        }

        for (RegistryObject<Block> pottedPlant : FPPBlocks.POTTED_FLOWERS.getEntries()) {
            // pot and plant stay null for entries that are not DyedFlowerPotBlock, so the check
            // below skips them and they get no model.
            Block pot = null, plant = null;
            boolean isTall = false;
            if (pottedPlant.get() instanceof DyedFlowerPotBlock flowerPot) {
                pot  = flowerPot.getEmptyPot();
                plant = flowerPot.getFlower();
                isTall = flowerPot.getTallPlant();
            }
            if (pot != null && plant != null) {
                // The tall flag is tested before any name check, so a tall plant whose name
                // contains grass still gets the two-part tall model.
                if (isTall) {
                    pottedTallPlantBlocks(pottedPlant, pot, plant);
                } else if (name(plant).contains("grass") || name(plant).contains("nether_wart") || name(plant).contains("sugar_cane")) { 
                    pottedPlantModBlocks(pottedPlant, pot, plant);
                } else {
                    pottedPlantBlocks(pottedPlant, pot, plant);
                }
            }
        }
    }

    private void genericBlocks(RegistryObject<Block> block) {
        emptyFlowerPotBlock(block.get(), pathTexture(block.get()));

        // The item model is a flat sprite read from fpplus:item/<name>, separate from the texture
        // used by the block model.
        itemModels()
            .singleTexture("item/"+ name(block.get()), ITEM_GENERATED, "layer0",
            new ResourceLocation("fpplus", "item/" + name(block.get())));
    }

    private void pottedPlantBlocks(RegistryObject<Block> pottedPlant, Block pot, Block plant) {
        // Checks run in this order and the first match wins; flowering_azalea also contains
        // azalea, which is why the azalea branch tests it again to pick the texture set.
        if (name(plant).contains("bamboo")){
            // Cactus and bamboo reuse vanilla potted models, so only the pot texture is swapped
            // and no plant texture is passed.
            pottedBambooBlock(pottedPlant.get(), pathTexture(pot));
        } else if(name(plant).contains("cactus")) {
            pottedCactusBlock(pottedPlant.get(), pathTexture(pot));
        } else if (name(plant).contains("fern")) {
			pottedTintedPlantBlock(pottedPlant.get(), pathTexture(pot), pathTexture(plant));
		} else if (name(plant).contains("azalea")) {
            if (name(plant).contains("flowering_azalea")) {
                // The type string builds minecraft-namespace textures; for example,
                // flowering_azalea gives block/potted_flowering_azalea_bush_side and _top.
                pottedAzaleaBlock(pottedPlant.get(), pathTexture(pot), "flowering_azalea");
            } else {
                pottedAzaleaBlock(pottedPlant.get(), pathTexture(pot), "azalea");
            }
        } else {
			pottedPlantBlock(pottedPlant.get(), pathTexture(pot), pathTexture(plant));            
        }
    }

    private void pottedPlantModBlocks(RegistryObject<Block> pottedPlant, Block pot, Block plant) {
        if (name(plant).contains("grass")) {
            pottedTintedPlantBlock(pottedPlant.get(), pathTexture(pot), pathModTexture(plant));
        } else {
            pottedPlantBlock(pottedPlant.get(), pathTexture(pot), pathModTexture(plant));
        }
    }

    private void pottedTallPlantBlocks(RegistryObject<Block> pottedPlant, Block pot, Block plant) {
        if (name(plant).contains("sunflower")) {
            // For minecraft:sunflower, the suffixes give minecraft:block/sunflower_bottom, _top,
            // _front and _back.
            pottedTallSunflowerPlantBlock(pottedPlant.get(), pathTexture(pot), pathTexture(plant, "_bottom"), pathTexture(plant, "_top"), pathTexture(plant, "_front"), pathTexture(plant, "_back"));
        } else {
            pottedTallPlantBlock(pottedPlant.get(), pathTexture(pot), pathTexture(plant, "_bottom"), pathTexture(plant, "_top"));
        }
    }

    /**
     * The model is written under block/<registry path>, and its particle texture is the pot
     * texture, so breaking effects match the pot.
     */
    public void emptyFlowerPotBlock(Block block, ResourceLocation texture) {
		 simpleBlock(block, models()
                 .withExistingParent("block/" + name(block), mcLoc("block/flower_pot"))
                 .texture("flowerpot", texture)
				 .texture("particle", texture));
                 
	}

    public void pottedPlantBlock(Block block, ResourceLocation pot, ResourceLocation plant) {
		 simpleBlock(block, models()
                .withExistingParent("block/" + name(block), mcLoc("block/flower_pot_cross"))
                .texture("flowerpot", pot)
                .texture("particle", pot)
				.texture("plant", plant)
                .renderType(CUTOUT));
	}

    /**
     * Same as pottedPlantBlock, but parented on the vanilla tinted cross model so the plant is
     * tinted; used for ferns and grass.
     */
    public void pottedTintedPlantBlock(Block block, ResourceLocation pot, ResourceLocation plant) {
		 simpleBlock(block, models()
                .withExistingParent("block/" + name(block), mcLoc("block/tinted_flower_pot_cross"))
                .texture("flowerpot", pot)
                .texture("particle", pot)
				.texture("plant", plant)
                .renderType(CUTOUT));
	}

    public void pottedCactusBlock(Block block, ResourceLocation pot) {
		 simpleBlock(block, models()
                .withExistingParent("block/" + name(block), mcLoc("block/potted_cactus"))
                .texture("flowerpot", pot)
				.texture("particle", pot));
	}

    public void pottedBambooBlock(Block block, ResourceLocation pot) {
		 simpleBlock(block, models()
                .withExistingParent("block/" + name(block), mcLoc("block/potted_bamboo"))
                .texture("flowerpot", pot)
                .texture("particle", pot)
                .renderType(CUTOUT));
	}

    /**
     * Unlike the vanilla-parented builders, this parent is a template in the fpplus namespace,
     * while side and top textures come from vanilla potted azalea images.
     */
    public void pottedAzaleaBlock(Block block, ResourceLocation pot, String type) {
		 simpleBlock(block, models()
                .withExistingParent("block/" + name(block), modLoc("block/template_potted_azalea_bush"))
                .texture("flowerpot", pot)
                .texture("particle", pot)
				.texture("side", new ResourceLocation("block/potted_"+type+"_bush_side"))
                .texture("top", new ResourceLocation("block/potted_"+type+"_bush_top"))
                .renderType(CUTOUT));
	}


    public void pottedTallPlantBlock(Block block, ResourceLocation pot, ResourceLocation plant_bottom, ResourceLocation plant_top) {
		 simpleBlock(block, models()
                .withExistingParent("block/" + name(block), modLoc("block/tall_flower_pot_cross"))
                .texture("flowerpot", pot)
                .texture("particle", pot)
				.texture("plant_bottom", plant_bottom)
				.texture("plant_top", plant_top)
                .renderType(CUTOUT));
	}

    public void pottedTallSunflowerPlantBlock(Block block, ResourceLocation pot, ResourceLocation plant_bottom, ResourceLocation plant_top, ResourceLocation front, ResourceLocation back) {
		 simpleBlock(block, models()
                .withExistingParent("block/" + name(block), modLoc("block/tall_sun_flower_pot_cross"))
                .texture("flowerpot", pot)
                .texture("particle", pot)
				.texture("plant_bottom", plant_bottom)
				.texture("plant_top", plant_top)
				.texture("front", front)
				.texture("back", back)
                .renderType(CUTOUT));
	}


    private String name(Block block) {
        // The block's registry path serves as both the model file name and the texture name.
        return ForgeRegistries.BLOCKS.getKey(block).m_135815_();
    }

    /**
     * Keeps the text after the last slash and trims it. With no slash, lastIndexOf gives -1 and
     * the whole string is kept, so foo/bar gives bar and sugar_cane stays sugar_cane.
     */
    public static String trimString(String value) {
		return value.substring(value.lastIndexOf("/") + 1).trim();
	}

    /**
     * Any namespace other than minecraft, including other mods', maps to fpplus; for example,
     * minecraft:cactus gives minecraft:block/cactus.
     */
    private ResourceLocation pathTexture(Block textureBlock) {
        if(ForgeRegistries.BLOCKS.getKey(textureBlock).m_135827_().equals(MINECRAFT)) {
            return new ResourceLocation(MINECRAFT, "block/"+name(textureBlock));
        } else {
            return new ResourceLocation("fpplus", "block/"+name(textureBlock));
        }
    }

    /**
     * The namespace is chosen the same way, with extra appended to the path, such as _top.
     */
    private ResourceLocation pathTexture(Block textureBlock, String extra) {
        if(ForgeRegistries.BLOCKS.getKey(textureBlock).m_135827_().equals(MINECRAFT)) {
            return new ResourceLocation(MINECRAFT, "block/"+name(textureBlock)+extra);
        } else {
            return new ResourceLocation("fpplus", "block/"+name(textureBlock)+extra);
        }
    }

    /**
     * The namespace is always fpplus, whatever the block's own; for example, sugar_cane gives
     * fpplus:block/planted_sugar_cane.
     */
    private ResourceLocation pathModTexture(Block textureBlock) {
        return new ResourceLocation("fpplus", "block/planted_"+trimString(name(textureBlock)));
    }
}
