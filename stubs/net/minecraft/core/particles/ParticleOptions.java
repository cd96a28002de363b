// Stand-in for the game; see README.
package net.minecraft.core.particles;

/**
 * This interface is empty, while the game's declares type and encoding methods.
 */
public interface ParticleOptions {
}
