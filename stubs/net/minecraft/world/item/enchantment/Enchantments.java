// Stand-in for the game; see README.
package net.minecraft.world.item.enchantment;

/**
 * Only some of the game's enchantments, as plain unregistered objects without rarity, category or
 * slots; the max levels match the game's.
 */
public class Enchantments {
    public static final Enchantment f_44952_ = new Enchantment("infinity", 1);
    public static final Enchantment f_44962_ = new Enchantment("mending", 1);
    public static final Enchantment f_44966_ = new Enchantment("fire_protection", 4);
    public static final Enchantment f_44968_ = new Enchantment("blast_protection", 4);
    public static final Enchantment f_44969_ = new Enchantment("projectile_protection", 4);
    public static final Enchantment f_44970_ = new Enchantment("respiration", 3);
    public static final Enchantment f_44971_ = new Enchantment("aqua_affinity", 1);
    public static final Enchantment f_44972_ = new Enchantment("thorns", 3);
    public static final Enchantment f_44973_ = new Enchantment("depth_strider", 3);
    public static final Enchantment f_44974_ = new Enchantment("frost_walker", 2);
    public static final Enchantment f_44976_ = new Enchantment("soul_speed", 3);
    public static final Enchantment f_44977_ = new Enchantment("sharpness", 5);
    public static final Enchantment f_44978_ = new Enchantment("smite", 5);
    public static final Enchantment f_44979_ = new Enchantment("bane_of_arthropods", 5);
    public static final Enchantment f_44980_ = new Enchantment("knockback", 2);
    public static final Enchantment f_44981_ = new Enchantment("fire_aspect", 2);
    public static final Enchantment f_44982_ = new Enchantment("looting", 3);
    public static final Enchantment f_44983_ = new Enchantment("sweeping", 3);
    public static final Enchantment f_44984_ = new Enchantment("efficiency", 5);
    public static final Enchantment f_44985_ = new Enchantment("silk_touch", 1);
    public static final Enchantment f_44986_ = new Enchantment("unbreaking", 3);
    public static final Enchantment f_44987_ = new Enchantment("fortune", 3);
    public static final Enchantment f_44988_ = new Enchantment("power", 5);
    public static final Enchantment f_44989_ = new Enchantment("punch", 2);
    public static final Enchantment f_44990_ = new Enchantment("flame", 1);
}
