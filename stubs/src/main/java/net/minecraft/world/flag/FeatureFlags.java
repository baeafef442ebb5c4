// Stand-in for Minecraft 1.19.3 (see README).
package net.minecraft.world.flag;

import java.util.Set;

public class FeatureFlags {
    /** REGISTRY */
    public static final FeatureFlagRegistry f_244280_ = new FeatureFlagRegistry(Set.of("minecraft:vanilla"));
}
