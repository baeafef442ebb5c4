// Stand-in for Minecraft 1.19.3 (see README): a sound, by its id.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public record SoundEvent(ResourceLocation location) {
    @Override
    public String toString() {
        return location.toString();
    }
}
