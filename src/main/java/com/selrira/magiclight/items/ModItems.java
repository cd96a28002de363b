/*
 * Declares the mod's deferred block and item registers under "magiclight" and the four entries
 * they hold: the crate block, its block item, and two tools. register must be called with the
 * event bus before the RegistryObject fields can resolve. addToCreativeTabs then places the three
 * items in one creative tab.
 */
package com.selrira.magiclight.items;

import com.selrira.magiclight.blocks.CommonCrate;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "magiclight");
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "magiclight");
    
    public static final RegistryObject<Block> COMMON_CRATE_BLOCK = BLOCKS.register("common_crate",
            () -> new CommonCrate(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283825_)
                    .m_60978_(2.0f)));

    /**
     * get() runs inside the supplier, so the block is looked up only when the item register runs,
     * after COMMON_CRATE_BLOCK exists.
     */
    public static final RegistryObject<Item> COMMON_CRATE = ITEMS.register("common_crate",
            () -> new BlockItem(COMMON_CRATE_BLOCK.get(), new Item.Properties()));

    public static final RegistryObject<Item> FIREBALL_STICK = ITEMS.register("fireball_stick",
            () -> new FireballStick(new Item.Properties()
            .m_41487_(1)
            .m_41503_(1000)));

    public static final RegistryObject<Item> ULTRASONIC_CANNON = ITEMS.register("ultrasonic_cannon",
            () -> new UltrasonicCannon(new Item.Properties()
                    .m_41487_(1)
                    .m_41503_(500)));  // 可用500次（每次消耗1点耐久）

    /**
     * Attaches both registers to the given bus. Until this has run, the suppliers above are never
     * called.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
        BLOCKS.register(eventBus);
    }

    public static void addToCreativeTabs(BuildCreativeModeTabContentsEvent event) {
        // Only this one tab key matches, so events for any other tab add nothing.
        if (event.getTabKey() == CreativeModeTabs.f_257028_) {
            event.accept(FIREBALL_STICK);
            event.accept(ULTRASONIC_CANNON);
            event.accept(COMMON_CRATE);
        }
    }
}
