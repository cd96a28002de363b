// Stand-in for the game; see README.
package net.minecraft.world.item;

import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item f_42329_ = register("dirt");
    public static final Item f_41905_ = register("stone");
    public static final Item f_151052_ = register("copper_ingot");
    public static final Item f_42534_ = register("lapis_lazuli");
    public static final Item f_42451_ = register("redstone");
    public static final Item f_42647_ = register("oak_planks");
    public static final Item f_41999_ = register("obsidian");
    public static final Item f_42416_ = register("iron_ingot");
    public static final Item f_151000_ = register("copper_block");
    public static final Item f_41854_ = register("lapis_block");
    public static final Item f_42153_ = register("redstone_block");
    public static final Item f_42584_ = register("ender_pearl");
    public static final Item f_42585_ = register("blaze_rod");
    public static final Item f_42417_ = register("gold_ingot");
    public static final Item f_41913_ = register("iron_block");
    public static final Item f_42415_ = register("diamond");
    public static final Item f_41912_ = register("gold_block");
    public static final Item f_41959_ = register("diamond_block");
    public static final Item f_42418_ = register("netherite_ingot");
    public static final Item f_42791_ = register("netherite_block");
    public static final Item f_42690_ = register("enchanted_book");

    /**
     * Each entry is a plain Item with default properties, whereas in the game the block entries
     * are block items and the book has its own class.
     */
    private static Item register(String id) {
        Item item = new Item(new Item.Properties());
        ForgeRegistries.ITEMS.register("minecraft:" + id, item);
        return item;
    }
}
