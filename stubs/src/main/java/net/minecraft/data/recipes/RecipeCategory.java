// Stand-in for Minecraft 1.19.3 (see README).
package net.minecraft.data.recipes;

public enum RecipeCategory {
    /**
     * This holds only one of vanilla's recipe categories.
     */
    DECORATIONS
}
