// Stand-in for Forge 44 (see README): tells whether a resource that generated files point at
// exists in the given resource folders; minecraft: ones are taken as present.
package net.minecraftforge.common.data;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

public class ExistingFileHelper {
    private final List<Path> resourceFolders;

    public ExistingFileHelper(List<Path> resourceFolders) {
        this.resourceFolders = resourceFolders;
    }

    /** Whether assets/<ns>/<folder>/<path><extension> exists. */
    public boolean exists(ResourceLocation id, String folder, String extension) {
        String file = "assets/" + id.m_135827_() + "/" + folder + "/" + id.m_135815_() + extension;
        return id.m_135827_().equals("minecraft") || resourceFolders.stream().anyMatch(root -> Files.exists(root.resolve(file)));
    }
}
