/*
 * A pot block that holds either nothing or one plant and carries a color string. A pot built with
 * a null emptyPot supplier acts as its own empty pot and owns a map from plant registry key to
 * filled-pot supplier. Each filled pot adds itself to that map while it is being constructed.
 * Interaction through m_6227_ recolors the pot via dyePot, swaps in the filled pot for a held
 * block, or takes the plant back out. The static POT_FROM_COLOR map is shared by every instance,
 * so empty pots must be built before their filled variants and before any dye lookup.
 */
package com.belretra.flowerpotsplus.blocks;

import com.google.common.collect.Maps;
import com.belretra.flowerpotsplus.FPPBlocks;

import java.util.Collections;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.Nullable;

public class DyedFlowerPotBlock extends Block {

    public static final Map<String, DyedFlowerPotBlock> POT_FROM_COLOR = Maps.newHashMap(); //Empty pot of each color, keyed by color name
    /**
     * Box from (5,0,5) to (11,6,11), spanning 6 units on each axis; m_5940_ returns it for every
     * state.
     */
    protected static final VoxelShape SHAPE = m_49796_(5.0D, 0.0D, 5.0D, 11.0D, 6.0D, 11.0D);
    /**
     * Read once at construction; identity checks against Blocks.f_50016_ use it to decide whether
     * the pot is empty.
     */
    private final Block flower;
    private String potColor;
    /**
     * Only a pot built without an emptyPot supplier gets a mutable map; the others get an
     * immutable empty map, and addPlant rejects them before any put.
     */
    private final Map<ResourceLocation, Supplier<? extends Block>> fullPots;
    @Nullable
    private final Supplier<DyedFlowerPotBlock> emptyPot;
    /**
     * Kept so getFlower re-reads the supplier, while flower holds the value taken at construction.
     */
    private final Supplier<? extends Block> flowerDelegate;

    public DyedFlowerPotBlock(@Nullable Supplier<DyedFlowerPotBlock> emptyPot, Supplier<? extends Block> plant, BlockBehaviour.Properties properties, String color) {
        super(properties);
        this.potColor = color;
        this.flower = plant.get();
        this.flowerDelegate = plant;

        // A null supplier makes this pot its own empty pot and its POT_FROM_COLOR entry, replacing
        // any earlier pot stored under the same color string.
        if (emptyPot == null) {
            this.fullPots = Maps.newHashMap();
            this.emptyPot = null;
            POT_FROM_COLOR.put(color, this);
        } else {
            this.fullPots = Collections.emptyMap();
            this.emptyPot = emptyPot;
        }

        // A pot holding a plant other than Blocks.f_50016_ registers itself under the plant's key,
        // so the emptyPot supplier must already resolve here; a later registration under the same
        // key replaces the earlier one.
        if (plant.get() != Blocks.f_50016_) {
            emptyPot.get().addPlant(name(plant.get()), () -> this);
        }
    }

    private ResourceLocation name(Block block) {
        return ForgeRegistries.BLOCKS.getKey(block);
    }

    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        ItemStack itemstack = player.m_21120_(hand);
        Item item = itemstack.m_41720_();
        // dyePot may already have replaced the block before the dye is taken; one dye is removed
        // unless player.m_7500_() is true.
        if (item instanceof DyeItem dye && dyePot(level, state, pos, dye)) {
            if (!player.m_7500_()) {
                itemstack.m_41774_(1);
            }

            level.m_5594_(player, pos, SoundEvents.f_144133_, SoundSource.BLOCKS, 1.0F, 1.0F);
            return InteractionResult.m_19078_(level.f_46443_);
        } else {
            // The held block's key is looked up in the empty pot's map; an unmapped block or any
            // non-block item yields the default state of Blocks.f_50016_, so isAirState becomes
            // true.
            BlockState blockstate = (item instanceof BlockItem ? getEmptyPot().fullPots.getOrDefault(ForgeRegistries.BLOCKS.getKey(((BlockItem)item).m_40614_()), ForgeRegistries.BLOCKS.getDelegateOrThrow(Blocks.f_50016_)).get() : Blocks.f_50016_).m_49966_();
            boolean isAirState = blockstate.m_60713_(Blocks.f_50016_);
            boolean isEmptyPot = this.flower == Blocks.f_50016_;
            // Only two cases act: an empty pot with a mapped plant in hand is filled, and a filled
            // pot with an unmapped or non-block item in hand is emptied. Example: a filled pot and
            // a mapped flower give false and false, so the call returns CONSUME with no change.
            if (isAirState != isEmptyPot) {
                if (isEmptyPot) {
                    level.m_7731_(pos, blockstate, 3);
                    player.m_36220_(Stats.f_12961_);
                    if (!player.m_150110_().f_35937_) {
                        itemstack.m_41774_(1);
                    }
                } else {
                    // The plant goes to the hand if that slot is empty, otherwise into the
                    // inventory, otherwise it is passed to m_36176_.
                    ItemStack plantStack = new ItemStack(this.flower);
                    if (itemstack.m_41619_()) {
                        player.m_21008_(hand, plantStack);
                    } else if (!player.m_36356_(plantStack)) {
                        player.m_36176_(plantStack, false);
                    }

                    // Reverts to the empty pot this block was built with, not to a POT_FROM_COLOR
                    // entry.
                    level.m_7731_(pos, getEmptyPot().m_49966_(), 3);
                }

                level.m_142346_(player, GameEvent.f_157792_, pos);
                return InteractionResult.m_19078_(level.f_46443_);
            }

            return InteractionResult.CONSUME;
        }
    }

    /**
     * 找到需要转换成哪种颜色的盆栽方块
     */
    private boolean dyePot(Level level, BlockState state, BlockPos pos, DyeItem item) {
        // This string is the key compared with potColor and used for POT_FROM_COLOR.
        String color = item.m_41089_().toString();
        // Dyeing to the pot's current color fails both here and in the loop below, so false is
        // returned and no dye is spent.
        if (isEmpty() && !(((DyedFlowerPotBlock)state.m_60734_()).potColor.equals(color))) {
            level.m_7731_(pos, POT_FROM_COLOR.get(color).m_49966_(), 2);
            return true;
        }

        // A filled pot scans every block in FPPBlocks.POTTED_FLOWERS for one with the target color
        // and an equal flower, and the first match is placed; with no match m_6227_ goes on to its
        // fill and remove logic.
        for(RegistryObject<Block> potted : FPPBlocks.POTTED_FLOWERS.getEntries()) {
            if (potted.get() instanceof DyedFlowerPotBlock flowerPotted) {
                if (flowerPotted.potColor.equals(color) && flowerPotted.flower.equals(flower) && !(((DyedFlowerPotBlock)state.m_60734_()).potColor.equals(color))) {
                    level.m_7731_(pos, flowerPotted.m_49966_(), 2);
                    return true;
                }
            }
        }

        return false;
    }

    public ItemStack m_7397_(BlockGetter level, BlockPos pos, BlockState state) {
        // A filled pot gives a stack of its plant; an empty one defers to the superclass.
        return this.isEmpty() ? super.m_7397_(level, pos, state) : new ItemStack(this.flower);
    }

    private boolean isEmpty() {
        return this.flower == Blocks.f_50016_;
    }

    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        // Only a change below counts: if state.m_60710_ fails, the block turns into the default
        // state of Blocks.f_50016_.
        return direction == Direction.DOWN && !state.m_60710_(level, pos) ? Blocks.f_50016_.m_49966_() : super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
    }

    public Block getFlower() {
        return this.flowerDelegate.get();
    }

    public String getPotColor() {
        return this.potColor;
    }

    public boolean m_7357_(BlockState state, BlockGetter level, BlockPos pos, PathComputationType type) {
        return false;
    }

    public DyedFlowerPotBlock getEmptyPot() {
        // A pot built without a supplier returns itself, which is how addPlant tells whether it
        // owns the map.
        return this.emptyPot == null ? this : this.emptyPot.get();
    }

    public void addPlant(ResourceLocation flower, Supplier<? extends Block> fullPot) {
        // Precondition: call this only on a pot built with a null supplier; for any other pot it
        // throws.
        if (getEmptyPot() != this) {
            throw new IllegalArgumentException("Cannot add plant to non-empty pot: " + this);
        } else {
            fullPots.put(flower, fullPot);
        }
    }
}
