// Stand-in for Minecraft 1.19.3 (see README): what loot table validation reports to; unused here.
package net.minecraft.world.level.storage.loot;

public class ValidationContext {
}
