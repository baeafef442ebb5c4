// Stand-in for Minecraft 1.19.3 (see README).
package net.minecraft.sounds;

public enum SoundSource {
    MASTER, BLOCKS
}
