// Stand-in for the game; see README.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.resources.ResourceKey;

public class CreativeModeTabs {
    public static final ResourceKey<CreativeModeTab> f_257028_ = ResourceKey.create("minecraft:redstone_blocks");
    /** The tabs that the stand-in builds. */
    public static final List<ResourceKey<CreativeModeTab>> TABS = List.of(
            ResourceKey.create("minecraft:building_blocks"), ResourceKey.create("minecraft:functional_blocks"),
            f_257028_, ResourceKey.create("minecraft:tools_and_utilities"), ResourceKey.create("minecraft:combat"));
}
