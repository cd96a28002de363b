// Stand-in for the game; see README.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.BlockHitResult;

public abstract class BlockBehaviour {
    protected BlockBehaviour(Properties properties) {
    }

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand,
            BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    /** The map colour is taken and not kept: the stand-in draws nothing. */
    public static class Properties {
        public float strength;

        public static Properties m_284310_() { return new Properties(); }

        public Properties m_284180_(MapColor mapColor) { return this; }

        /**
         * The game sets both destroy time and explosion resistance from this value, while the stub
         * keeps only one field.
         */
        public Properties m_60978_(float strength) {
            this.strength = strength;
            return this;
        }
    }
}
