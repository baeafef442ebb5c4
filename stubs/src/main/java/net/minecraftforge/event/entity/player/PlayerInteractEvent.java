// Stand-in for Forge 44 (see README).
package net.minecraftforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.Event;

public class PlayerInteractEvent extends Event {
    /** A right-click on a block, posted before the block's own use. */
    public static class RightClickBlock extends PlayerInteractEvent {
        private final Player player;
        private final Level level;
        private final InteractionHand hand;
        private final BlockPos pos;

        public RightClickBlock(Player player, Level level, InteractionHand hand, BlockPos pos) {
            this.player = player;
            this.level = level;
            this.hand = hand;
            this.pos = pos;
        }

        public Player getEntity() {
            return player;
        }

        public Level getLevel() {
            return level;
        }

        public InteractionHand getHand() {
            return hand;
        }

        public BlockPos getPos() {
            return pos;
        }

        public ItemStack getItemStack() {
            return player.m_21120_(hand);
        }
    }
}
