// Stand-in for the game; see README.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    public final int maxDamage;

    public Item(Properties properties) {
        maxDamage = properties.maxDamage;
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        return new InteractionResultHolder<>(InteractionResult.PASS, player.m_21120_(hand));
    }

    @Override
    public Item asItem() { return this; }

    /**
     * Gives the full namespaced id; the game's Item prints only the path after the colon.
     */
    @Override
    public String toString() { return ForgeRegistries.ITEMS.getKey(this); }

    /** The stack size is taken and not kept: the stand-in never merges stacks. */
    public static class Properties {
        private int maxDamage;

        public Properties m_41487_(int maxStackSize) { return this; }

        public Properties m_41503_(int maxDamage) {
            this.maxDamage = maxDamage;
            return this;
        }
    }
}
