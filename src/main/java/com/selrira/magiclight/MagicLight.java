/*
 * Mod entry point: its constructor takes the mod event bus, passes it to ModItems.register, then
 * adds ModItems::addToCreativeTabs as a listener on that bus.
 */
package com.selrira.magiclight;

import com.selrira.magiclight.items.ModItems;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("magiclight")
public class MagicLight {
    public MagicLight() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModItems.register(modEventBus);
        modEventBus.addListener(ModItems::addToCreativeTabs);
    }
}
