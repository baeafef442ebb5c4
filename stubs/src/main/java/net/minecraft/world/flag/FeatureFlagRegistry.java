// Stand-in for Minecraft 1.19.3 (see README): the known feature flags.
package net.minecraft.world.flag;

import java.util.Set;

public class FeatureFlagRegistry {
    private final Set<String> flags;

    public FeatureFlagRegistry(Set<String> flags) {
        this.flags = flags;
    }

    /** allFlags */
    public FeatureFlagSet m_247355_() {
        return new FeatureFlagSet(flags);
    }
}
