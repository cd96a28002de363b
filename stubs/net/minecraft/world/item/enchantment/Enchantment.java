// Stand-in for the game; see README.
package net.minecraft.world.item.enchantment;

public class Enchantment {
    private final String id;
    private final int maxLevel;

    /**
     * The max level is stored here; the game overrides it per subclass.
     */
    public Enchantment(String id, int maxLevel) {
        this.id = id;
        this.maxLevel = maxLevel;
    }

    public int m_6586_() { return maxLevel; }

    @Override
    public String toString() { return id; }
}
