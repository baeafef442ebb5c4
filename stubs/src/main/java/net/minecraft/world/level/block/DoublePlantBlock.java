// Stand-in for Minecraft 1.19.3 (see README): a two-block-tall plant.
package net.minecraft.world.level.block;

public class DoublePlantBlock extends Block {
    public DoublePlantBlock(Properties properties) {
        super(properties);
    }
}
