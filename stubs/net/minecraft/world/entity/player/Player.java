// Stand-in for the game; see README.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    public int totalExperience;
    /** False in adventure or spectator mode. */
    public boolean mayBuild = true;

    public Player(Level level) {
        super(level);
        eyeHeight = 1.62;
    }

    public ItemCooldowns m_36335_() { return cooldowns; }

    public boolean m_36326_() { return mayBuild; }

    /**
     * Only adds to the total; the game also updates the level and progress.
     */
    public void m_6756_(int points) {
        totalExperience += points;
    }
}
