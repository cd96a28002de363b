// Stand-in for the game; see README.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    public final ItemStack stack;
    public int pickupDelay;

    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
        super(level);
        // Starts with no random motion, unlike the game's constructor.
        m_6034_(x, y, z);
        this.stack = stack;
    }

    public void m_32060_() {
        pickupDelay = 10;
    }

    @Override
    public String toString() { return super.toString() + " holding " + stack; }
}
