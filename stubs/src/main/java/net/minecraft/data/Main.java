// Stand-in for Minecraft 1.19.3's data generation entry point (see README): loads the mods,
// posts GatherDataEvent (client and server) on each mod bus and runs the providers added.
//   --output DIR     where the files go
//   --existing DIR   a resource folder whose files count as present (repeatable); by default the
//                    mods' own resources
package net.minecraft.data;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.fml.javafmlmod.ModLoader;

public class Main {
    private static final String USAGE = "Usage: --output DIR [--existing DIR]...";

    public static void main(String[] args) throws Exception {
        Path output = null;
        List<Path> existing = new ArrayList<>();
        for (int i = 0; i < args.length; i += 2) {
            if (i + 1 < args.length && args[i].equals("--output")) {
                output = Path.of(args[i + 1]);
            } else if (i + 1 < args.length && args[i].equals("--existing")) {
                existing.add(Path.of(args[i + 1]));
            } else {
                throw new IllegalArgumentException(USAGE);
            }
        }
        if (output == null) {
            throw new IllegalArgumentException(USAGE);
        }
        ModLoader loader = ModLoader.get();
        if (existing.isEmpty()) {
            existing.addAll(loader.modRoots);
        }
        DataGenerator generator = new DataGenerator(output);
        // Both sides always on here; the game gathers them only with --client, --server or --all.
        loader.post(new GatherDataEvent(generator, new ExistingFileHelper(existing), true, true));
        generator.run();
        System.out.println("Data written to " + output.toAbsolutePath());
    }
}
