// Stand-in for Minecraft 1.19.3 (see README): a vanilla pot holding one plant, or air. Its use
// (m_6227_) does nothing here.
package net.minecraft.world.level.block;

/**
 * Keeps the inherited full-block shape, whereas Minecraft's flower pot has a small box shape.
 */
public class FlowerPotBlock extends Block {
    private final Block content;

    public FlowerPotBlock(Block content, Properties properties) {
        super(properties);
        this.content = content;
    }

    /** getContent */
    public Block m_53560_() {
        return content;
    }
}
