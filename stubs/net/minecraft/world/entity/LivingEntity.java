// Stand-in for the game; see README.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
    /** The hands whose item was shown breaking. */
    public final List<InteractionHand> brokenInHand = new ArrayList<>();

    public LivingEntity(Level level) {
        super(level);
    }

    /**
     * An unset hand gives null here, where the game gives ItemStack.EMPTY.
     */
    public ItemStack m_21120_(InteractionHand hand) { return hands.get(hand); }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        hands.put(hand, stack);
    }

    public void m_21190_(InteractionHand hand) {
        brokenInHand.add(hand);
    }
}
