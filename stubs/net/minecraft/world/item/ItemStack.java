// Stand-in for the game; see README.
package net.minecraft.world.item;

import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    private final Item item;
    private int count = 1;
    private int damage;
    /** The enchantments, stored ones on a book. */
    public Map<Enchantment, Integer> enchantments = Map.of();

    public ItemStack(ItemLike item) {
        this.item = item.asItem();
    }

    public Item getItem() { return item; }
    public int getCount() { return count; }
    public int getDamageValue() { return damage; }
    public boolean isEmpty() { return count <= 0; }

    public void m_41764_(int count) {
        this.count = count;
    }

    public ItemStack m_41777_() {
        ItemStack copy = new ItemStack(item);
        copy.count = count;
        copy.damage = damage;
        copy.enchantments = enchantments;
        return copy;
    }

    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        if (entity.level.f_46443_ || item.maxDamage <= 0) {
            return;
        }
        // Adds the full amount with no Unbreaking roll and no creative-mode exemption, both of
        // which the game applies.
        damage += amount;
        if (damage >= item.maxDamage) {
            onBroken.accept(entity);
            count--;
            damage = 0;
        }
    }

    @Override
    public String toString() { return count + " " + item + (enchantments.isEmpty() ? "" : " " + enchantments); }
}
