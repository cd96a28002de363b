// Stand-in for the game; see README.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** Kept as put into the world: no flight and no explosion. */
public class LargeFireball extends Entity {
    public final LivingEntity owner;
    public final Vec3 direction;
    public final int explosionPower;

    public LargeFireball(Level level, LivingEntity owner, double dx, double dy, double dz, int explosionPower) {
        super(level);
        this.owner = owner;
        // The direction is kept raw, whereas the game normalizes it into an acceleration.
        this.direction = new Vec3(dx, dy, dz);
        this.explosionPower = explosionPower;
    }

    @Override
    public String toString() { return super.toString() + " direction " + direction + " power " + explosionPower; }
}
