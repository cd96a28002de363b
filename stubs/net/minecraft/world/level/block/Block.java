// Stand-in for the game; see README.
package net.minecraft.world.level.block;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class Block extends BlockBehaviour implements ItemLike {
    private final BlockState defaultState;

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
        defaultState = new BlockState(this, properties.strength);
    }

    public BlockState defaultBlockState() { return defaultState; }

    /**
     * A block without an item gives null here, where the game gives air.
     */
    @Override
    public Item asItem() { return Item.BY_BLOCK.get(this); }
}
