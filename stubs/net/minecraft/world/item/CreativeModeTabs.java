// Stand-in for the game; see README.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.resources.ResourceKey;

public class CreativeModeTabs {
    public static final ResourceKey<CreativeModeTab> f_257028_ = ResourceKey.create("minecraft:redstone_blocks");
    /**
     * TABS has no counterpart in the game's class.
     */
    public static final List<ResourceKey<CreativeModeTab>> TABS = List.of(f_257028_, ResourceKey.create("minecraft:combat"));
}
