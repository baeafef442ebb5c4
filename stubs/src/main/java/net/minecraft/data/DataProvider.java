// Stand-in for Minecraft 1.19.3 (see README): one generator of data files.
package net.minecraft.data;

import java.io.IOException;

public interface DataProvider {
    /** Writes this provider's files, and gives how many. */
    int run() throws IOException;

    String getName();
}
