// Stand-in for Minecraft 1.19.3 (see README): a world that keeps block states by position (air
// where nothing was set) and records the sounds and game events it is given. No physics, no
// neighbour updates.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;

public class Level implements LevelAccessor, BlockAndTintGetter {
    /** isClientSide */
    public final boolean f_46443_;
    public final List<SoundEvent> sounds = new ArrayList<>();
    public final List<GameEvent> gameEvents = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final int grassColor;

    public Level(boolean isClientSide, int grassColor) {
        this.f_46443_ = isClientSide;
        this.grassColor = grassColor;
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
    }

    /** setBlock */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        // The flags are ignored and true is always returned; vanilla returns false when nothing
        // changed.
        blocks.put(pos, state);
        return true;
    }

    /** playSound */
    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(sound);
    }

    /** gameEvent */
    public void m_142346_(Player entity, GameEvent event, BlockPos pos) {
        gameEvents.add(event);
    }

    @Override
    public int getGrassColor(BlockPos pos) {
        return grassColor;
    }
}
