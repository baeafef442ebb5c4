// Stand-in for Minecraft 1.19.3 (see README): a player with two hands, an inventory, a creative
// flag (creative players have instabuild) and crouching; it records swings, stats and drops.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

public class Player {
    public static final int INVENTORY_SIZE = 36;
    public final List<ItemStack> inventory = new ArrayList<>();
    public final List<ItemStack> dropped = new ArrayList<>();
    public final List<ResourceLocation> stats = new ArrayList<>();
    public final List<InteractionHand> swings = new ArrayList<>();
    private final ItemStack[] hands = {ItemStack.EMPTY, ItemStack.EMPTY};
    private final Abilities abilities = new Abilities();
    private final boolean creative;
    private final boolean crouching;

    public Player(boolean creative, boolean crouching) {
        this.creative = creative;
        this.crouching = crouching;
        abilities.f_35937_ = creative;
    }

    /** getItemInHand */
    public ItemStack m_21120_(InteractionHand hand) {
        return hands[hand.ordinal()];
    }

    /** setItemInHand */
    public void m_21008_(InteractionHand hand, ItemStack stack) {
        hands[hand.ordinal()] = stack;
    }

    /** isCreative */
    public boolean m_7500_() {
        return creative;
    }

    /** isCrouching */
    public boolean m_6047_() {
        return crouching;
    }

    /** swing */
    public void m_6674_(InteractionHand hand) {
        swings.add(hand);
    }

    /** awardStat */
    public void m_36220_(ResourceLocation stat) {
        stats.add(stat);
    }

    /** getAbilities */
    public Abilities m_150110_() {
        return abilities;
    }

    /** addItem: into a free inventory slot, false when there is none */
    public boolean m_36356_(ItemStack stack) {
        // Unlike vanilla, nothing merges into matching stacks and nothing is added in part.
        return inventory.size() < INVENTORY_SIZE && inventory.add(stack);
    }

    /** drop */
    public void m_36176_(ItemStack stack, boolean includeThrowerName) {
        dropped.add(stack);
    }
}
