// Stand-in for the game; see README.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;

/** A world of blocks by position (air where none is set) that keeps what happens in it. */
public class Level implements BlockGetter {
    private static final BlockState AIR = new BlockState(null, 0);
    public final boolean f_46443_;
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    /** Each broken position, with whether it was broken with drops. */
    public final Map<BlockPos, Boolean> destroyed = new LinkedHashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    public final List<SoundEvent> sounds = new ArrayList<>();

    public Level(boolean clientSide) {
        f_46443_ = clientSide;
    }

    public boolean m_5776_() { return f_46443_; }

    /**
     * Only a missing map entry counts as empty, not an air state as in the game.
     */
    public boolean m_46859_(BlockPos pos) { return !blocks.containsKey(pos); }

    @Override
    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, AIR); }

    public boolean m_7966_(Player player, BlockPos pos) { return true; }

    public boolean m_46961_(BlockPos pos, boolean drop) { return m_46953_(pos, drop, null); }

    /**
     * Unlike the game, there are no drops or break effect: the stub removes the block and records
     * the drop flag.
     */
    public boolean m_46953_(BlockPos pos, boolean drop, Entity breaker) {
        if (blocks.remove(pos) == null) {
            return false;
        }
        destroyed.put(pos, drop);
        return true;
    }

    public boolean m_7967_(Entity entity) { return entities.add(entity); }

    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source,
            float volume, float pitch) {
        sounds.add(sound);
    }

    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        m_6263_(player, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, sound, source, volume, pitch);
    }
}
