// Stand-in for the game; see README.
package net.minecraft.core.particles;

public class SimpleParticleType implements ParticleOptions {
    private final String id;

    /**
     * This takes an id string, whereas the game's constructor takes a limiter flag.
     */
    public SimpleParticleType(String id) {
        this.id = id;
    }

    @Override
    public String toString() { return id; }
}
