// Stand-in for Minecraft 1.19.3 (see README): a tag, by its id.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(ResourceLocation location) {
}
