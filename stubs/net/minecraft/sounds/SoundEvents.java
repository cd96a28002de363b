// Stand-in for the game; see README.
package net.minecraft.sounds;

/**
 * Labels only; unlike the game, nothing is registered.
 */
public class SoundEvents {
    public static final SoundEvent f_11705_ = new SoundEvent("entity.blaze.shoot");
    public static final SoundEvent f_11913_ = new SoundEvent("entity.generic.explode");
    public static final SoundEvent f_11923_ = new SoundEvent("entity.ghast.shoot");
}
