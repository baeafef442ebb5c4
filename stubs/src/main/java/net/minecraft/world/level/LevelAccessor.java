// Stand-in for Minecraft 1.19.3 (see README).
package net.minecraft.world.level;

public interface LevelAccessor extends BlockGetter {
}
