// Stand-in for Minecraft 1.19.3 (see README): the folder that data generation writes, as JSON.
package net.minecraft.data;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.resources.ResourceLocation;

public class PackOutput {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    private final Path root;

    public PackOutput(Path root) {
        this.root = root;
    }

    /** Writes root/kind/namespace/folder/path.json, kind being "data" or "assets". */
    public void write(String kind, String folder, ResourceLocation id, JsonElement json) throws IOException {
        Path file = root.resolve(kind + "/" + id.m_135827_() + "/" + folder + "/" + id.m_135815_() + ".json");
        Files.createDirectories(file.getParent());
        Files.writeString(file, GSON.toJson(json));
    }
}
