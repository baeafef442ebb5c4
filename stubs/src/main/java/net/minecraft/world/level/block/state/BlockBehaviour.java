// Stand-in for Minecraft 1.19.3 (see README): the overridable behaviour of a block, with the
// defaults of a plain block.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    /** getShape: a full block */
    public VoxelShape m_5940_(BlockState state, BlockGetter getter, BlockPos pos, CollisionContext context) {
        return new VoxelShape(0, 0, 0, 1, 1, 1);
    }

    /** getRenderShape */
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    /** use: a plain block does nothing */
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    /** updateShape */
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        return state;
    }

    /** isPathfindable */
    public boolean m_7357_(BlockState state, BlockGetter getter, BlockPos pos, PathComputationType type) {
        // Always true here, unlike Minecraft, where land and air paths fail through a block with a
        // full collision shape.
        return true;
    }

    public static class Properties {
        private Material material;
        private boolean instabreak;
        private boolean canOcclude = true;

        /** of(Material) */
        public static Properties m_60939_(Material material) {
            Properties properties = new Properties();
            properties.material = material;
            return properties;
        }

        /** copy(BlockBehaviour) */
        public static Properties m_60926_(BlockBehaviour block) {
            // Only the material, instabreak and occlusion are copied here, unlike Minecraft, which
            // also copies strength, sound, light and the other settings.
            Properties properties = m_60939_(block.properties.material);
            properties.instabreak = block.properties.instabreak;
            properties.canOcclude = block.properties.canOcclude;
            return properties;
        }

        /** instabreak */
        public Properties m_60966_() {
            instabreak = true;
            return this;
        }

        /** noOcclusion */
        public Properties m_60955_() {
            canOcclude = false;
            return this;
        }
    }
}
