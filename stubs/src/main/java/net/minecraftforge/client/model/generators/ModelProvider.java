// Stand-in for Forge 44 (see README): the models a provider generates, by name under models/; a
// parent in the mod's own namespace must exist.
package net.minecraftforge.client.model.generators;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public class ModelProvider {
    final Map<ResourceLocation, ModelBuilder> generated = new LinkedHashMap<>();
    private final String modid;
    private final ExistingFileHelper existingFileHelper;

    ModelProvider(String modid, ExistingFileHelper existingFileHelper) {
        this.modid = modid;
        this.existingFileHelper = existingFileHelper;
    }

    /** A new model "<modid>:<name>" (name as "block/red_flower_pot") that inherits from parent. */
    public ModelBuilder withExistingParent(String name, ResourceLocation parent) {
        if (!existingFileHelper.exists(parent, "models", ".json")) {
            throw new IllegalStateException("Model at " + parent + " does not exist");
        }
        // A name without a slash is kept as given here, whereas Forge puts it under the provider's
        // folder, such as block/.
        ModelBuilder model = new ModelBuilder(new ResourceLocation(modid, name), parent, existingFileHelper);
        generated.put(model.location, model);
        return model;
    }

    public ModelBuilder singleTexture(String name, ResourceLocation parent, String textureKey, ResourceLocation texture) {
        return withExistingParent(name, parent).texture(textureKey, texture);
    }
}
