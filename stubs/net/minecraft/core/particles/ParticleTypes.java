// Stand-in for the game; see README.
package net.minecraft.core.particles;

/**
 * Plain labelled objects; unlike the game, none is registered as a particle type.
 */
public class ParticleTypes {
    public static final SimpleParticleType f_123744_ = new SimpleParticleType("flame");
    public static final SimpleParticleType f_123745_ = new SimpleParticleType("soul_fire_flame");
    public static final SimpleParticleType f_123785_ = new SimpleParticleType("warped_spore");
    public static final SimpleParticleType f_123809_ = new SimpleParticleType("enchant");
    public static final SimpleParticleType f_123810_ = new SimpleParticleType("end_rod");
    public static final SimpleParticleType f_123813_ = new SimpleParticleType("explosion");
    public static final SimpleParticleType f_123815_ = new SimpleParticleType("firework");
}
