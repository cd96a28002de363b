// Stand-in for the game; see README.
package net.minecraft.world.phys;

/** Where a click hit a block; the mod only takes it in. */
public class BlockHitResult {
}
