/*
 * Defines a coloured flower pot block where each instance is either an empty pot of one colour or
 * a filled pot holding one plant. An empty pot is built with a null emptyPot supplier, owns a
 * mutable map from plant registry key to filled-pot supplier, and registers itself in
 * POT_FROM_COLOR. A filled pot keeps a supplier back to its empty pot and adds itself to that
 * pot's map in its constructor, so each colour's empty pot must be constructed before its filled
 * pots. On interaction, a dye swaps the block for the matching pot of the dye's colour, a pottable
 * block item fills an empty pot, and using a filled pot gives the plant back and reverts to the
 * empty pot.
 */
package com.belretra.flowerpotsplus;

import com.google.common.collect.Maps;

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
    private static final Map<Block, Block> POTTED_BY_CONTENT = Maps.newHashMap();
    public static final float AABB_SIZE = 3.0F;
    public static final Map<String, DyedFlowerPotBlock> POT_FROM_COLOR = Maps.newHashMap(); //Empty pot of each color, keyed by color name

    /**
     * Bounds run from 5 to 11 on both horizontal axes and from 0 to 6 vertically, so the box is
     * centred and as tall as it is wide.
     */
    protected static final VoxelShape SHAPE = Block.m_49796_(5.0D, 0.0D, 5.0D, 11.0D, 6.0D, 11.0D);

    /**
     * Captured once at construction; the Blocks.f_50016_ block here marks an empty pot, which
     * isEmpty and the interaction code both test.
     */
    private final Block flower;
    private boolean isTall = false;
    /**
     * Compared by string against the dye colour in dyePot, so keys passed to the constructor must
     * use the same text as the dye colour's toString.
     */
    private String potColor = "";
    /**
     * Only an empty pot gets a mutable map; filled pots get an immutable empty map, and addPlant
     * refuses them before writing.
     */
    private final Map<ResourceLocation, Supplier<? extends Block>> fullPots;
    private final Supplier<DyedFlowerPotBlock> emptyPot;
    private final Supplier<? extends Block> flowerDelegate;

    /**
     * plant.get() runs immediately, so the plant supplier must already resolve when a pot is
     * constructed.
     */
    public DyedFlowerPotBlock(@Nullable Supplier<DyedFlowerPotBlock> emptyPot, Supplier<? extends Block> plant, BlockBehaviour.Properties properties, String color) {
        super(properties);
        potColor = color;
        this.flower = plant.get();
        this.flowerDelegate = plant;
        // A null emptyPot means this instance is itself the empty pot of its colour.
        if (emptyPot == null) {
            this.fullPots = Maps.newHashMap();
            this.emptyPot = null;
            POT_FROM_COLOR.put(color, this);
        } else {
            this.fullPots = Collections.emptyMap();
            this.emptyPot = emptyPot;
        }

        // Every plant other than the placeholder registers this pot under its registry key; the
        // lambda defers the lookup of this pot until it is needed.
        if (plant.get() != Blocks.f_50016_){
            emptyPot.get().addPlant(name(plant.get()), () -> this);
        }
    }

    /**
     * Marks the pot as holding a double plant, and returns this so it can be chained onto
     * construction.
     */
    public DyedFlowerPotBlock setTallPlant(){
        this.isTall = true;
        return this;
    }

    public boolean getTallPlant(){
        return isTall;
    }

    private ResourceLocation name(Block block){
        return ForgeRegistries.BLOCKS.getKey(block);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter getter, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        ItemStack itemstack = player.m_21120_(hand);
        Item item = itemstack.m_41720_();
        // Dye is handled first; if dyePot finds nothing to swap to, control falls through to the
        // planting logic below.
        if (item instanceof DyeItem dye && dyePot(level, state, pos, dye)) {
            if (!player.m_7500_()){
                // One dye is used up unless player.m_7500_() is true.
                itemstack.m_41774_(1);
            }
            level.m_5594_(player, pos, SoundEvents.f_144133_, SoundSource.BLOCKS, 1.0F, 1.0F);
            return InteractionResult.m_19078_(level.f_46443_);
        }
        else {
            // For a BlockItem, its block's registry key is looked up in the colour's empty-pot
            // map, defaulting to the placeholder; any other item also yields the placeholder. For
            // example, a plant with a registered pot yields that pot's state, while a stick yields
            // the placeholder state.
            BlockState blockstate = (item instanceof BlockItem ? getEmptyPot().fullPots.getOrDefault(ForgeRegistries.BLOCKS.getKey(((BlockItem)item).m_40614_()), ForgeRegistries.BLOCKS.getDelegateOrThrow(Blocks.f_50016_)).get() : Blocks.f_50016_).m_49966_();
            boolean isAirState = blockstate.m_60713_(Blocks.f_50016_);
            boolean isEmptyPot = this.flower == Blocks.f_50016_;

            // A change happens only when exactly one side is empty: an empty pot with a pottable
            // item gets planted, and a filled pot with an unpottable item or empty hand gets
            // emptied; all other combinations return CONSUME and change nothing.
            if (isAirState != isEmptyPot) {
                if (isEmptyPot){
                    level.m_7731_(pos, blockstate, 3);
                    player.m_36220_(Stats.f_12961_);
                    if (!player.m_150110_().f_35937_){
                        itemstack.m_41774_(1);
                    }

                } else {

                    ItemStack plantStack = new ItemStack(flower);

                    // With an empty hand the plant goes straight into that hand; otherwise it goes
                    // through m_36356_ and, if that returns false, through m_36176_.
                    if (itemstack.m_41619_()){
                        player.m_21008_(hand, plantStack);
                    } else if (!player.m_36356_(plantStack)) {
                        player.m_36176_(plantStack, false);
                    }

                    // getEmptyPot keeps the pot's colour when the plant is taken out.
                    level.m_7731_(pos, getEmptyPot().m_49966_(), 3);
                }
                level.m_142346_(player, GameEvent.f_157792_, pos);
                return InteractionResult.m_19078_(level.f_46443_);
            } else {
                return InteractionResult.CONSUME;
            }
        }
    }

    private boolean dyePot(Level level, BlockState state, BlockPos pos, DyeItem item){
        String color = item.m_41089_().toString();
        // An empty pot only needs the empty pot of the dye's colour; dyeing to its current colour
        // does nothing here.
        if (isEmpty() && !((DyedFlowerPotBlock) state.m_60734_()).potColor.equals(color)){
            level.m_7731_(pos, FPPBlocks.getPot(color).m_49966_(), 2);
            return true;
        }
        // Scans all registered potted blocks for one with the dye's colour and the same plant;
        // with no match the method returns false.
        for (RegistryObject<Block> potted : FPPBlocks.POTTED_FLOWERS.getEntries()){
            if (potted.get() instanceof DyedFlowerPotBlock flowerPotted){
                if (flowerPotted.potColor.equals(color) && flowerPotted.flower.equals(flower)){
                    if (!((DyedFlowerPotBlock) state.m_60734_()).potColor.equals(color)){
                        level.m_7731_(pos, flowerPotted.m_49966_(), 2);
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public ItemStack m_7397_(BlockGetter getter, BlockPos pos, BlockState state) {
        // A filled pot yields its plant's stack rather than the pot.
        return isEmpty() ? super.m_7397_(getter, pos, state) : new ItemStack(flower);
    }

    private boolean isEmpty(){
        return this.flower == Blocks.f_50016_;
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        // Only a change from below is checked; if the state then fails m_60710_, the pot turns
        // into the placeholder block.
        return direction == Direction.DOWN && !state.m_60710_(level, pos) ? Blocks.f_50016_.m_49966_() : super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
    }

    public Block getFlower(){
        // Reads the supplier each time instead of using the cached flower field.
        return flowerDelegate.get();
    }

    public String getPotColor(){
        return this.potColor;
    }

    @Override
    public boolean m_7357_(BlockState state, BlockGetter getter, BlockPos pos, PathComputationType type) {
        return false;
    }

    public DyedFlowerPotBlock getEmptyPot() {
        // An empty pot has no supplier and stands for itself.
        return this.emptyPot == null ? this : this.emptyPot.get();
    }

    public void addPlant(ResourceLocation flower, Supplier<? extends Block> fullPot) {
        // Only an empty pot accepts plants; adding a key a second time replaces its earlier filled
        // pot.
        if (this.getEmptyPot() != this) {
            throw new IllegalArgumentException("Cannot add plant to non-empty pot: " + this);
        } else {
            this.fullPots.put(flower, fullPot);
        }
    }
}
