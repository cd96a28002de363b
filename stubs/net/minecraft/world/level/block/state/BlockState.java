// Stand-in for the game; see README.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;

/** A block as it stands in the world; the stand-in's blocks have one state each. */
public record BlockState(Block block, float destroySpeed) {
    public boolean m_60713_(Block block) { return this.block == block; }

    public float m_60800_(BlockGetter level, BlockPos pos) { return destroySpeed; }
}
