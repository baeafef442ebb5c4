// Stand-in for Forge 44 (see README): writes assets/<modid>/blockstates/<block>.json and the
// block and item models under assets/<modid>/models/.
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockStateProvider implements DataProvider {
    private final PackOutput output;
    private final String modid;
    private final ModelProvider models;
    private final Map<Block, JsonObject> states = new LinkedHashMap<>();

    public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.modid = modid;
        this.models = new ModelProvider(modid, existingFileHelper);
    }

    protected abstract void registerStatesAndModels();

    /**
     * Writes at once and returns a count, where Forge's run takes a CachedOutput and returns a
     * CompletableFuture.
     */
    @Override
    public int run() throws IOException {
        registerStatesAndModels();
        for (Map.Entry<Block, JsonObject> state : states.entrySet()) {
            output.write("assets", "blockstates", ForgeRegistries.BLOCKS.getKey(state.getKey()), state.getValue());
        }
        for (ModelBuilder model : models.generated.values()) {
            output.write("assets", "models", model.location, model.json);
        }
        return states.size() + models.generated.size();
    }

    @Override
    public String getName() {
        return "Block States: " + modid;
    }

    public ModelProvider models() {
        return models;
    }

    /** The item models; they share the block models' folder tree, named "item/...". */
    public ModelProvider itemModels() {
        return models;
    }

    public ResourceLocation mcLoc(String path) {
        return new ResourceLocation("minecraft", path);
    }

    public ResourceLocation modLoc(String path) {
        return new ResourceLocation(modid, path);
    }

    /** One state, showing the model. */
    public void simpleBlock(Block block, ModelBuilder model) {
        JsonObject variant = new JsonObject();
        variant.addProperty("model", model.location.toString());
        JsonObject variants = new JsonObject();
        variants.add("", variant);
        JsonObject state = new JsonObject();
        state.add("variants", variants);
        states.put(block, state);
    }
}
