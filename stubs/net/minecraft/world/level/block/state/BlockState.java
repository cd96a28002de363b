// Stand-in for the game; see README.
package net.minecraft.world.level.block.state;

/** A block as it stands in the world; the stand-in's blocks have one state each. */
public class BlockState {
}
