// Stand-in for the game; see README.
package net.minecraft.world.item.enchantment;

import java.util.Map;

import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
    public static void m_44865_(Map<Enchantment, Integer> enchantments, ItemStack stack) {
        // Replaces the map instead of writing item NBT as the game does.
        stack.enchantments = Map.copyOf(enchantments);
    }
}
