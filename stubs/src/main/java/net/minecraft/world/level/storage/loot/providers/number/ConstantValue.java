// Stand-in for Minecraft 1.19.3 (see README).
package net.minecraft.world.level.storage.loot.providers.number;

public record ConstantValue(float value) {
    /** exactly */
    public static ConstantValue m_165692_(float value) {
        return new ConstantValue(value);
    }
}
