// Stand-in for Minecraft 1.19.3 (see README): a creative inventory tab.
package net.minecraft.world.item;

public record CreativeModeTab(String name) {
}
