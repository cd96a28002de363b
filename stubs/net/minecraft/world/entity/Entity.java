// Stand-in for the game; see README.
package net.minecraft.world.entity;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity {
    public final Level level;
    private Vec3 position = new Vec3(0, 0, 0);
    /** The unit vector the entity faces. */
    public Vec3 look = new Vec3(0, 0, 1);
    protected double eyeHeight;

    public Entity(Level level) {
        this.level = level;
    }

    public Vec3 m_20182_() { return position; }
    /**
     * Returns the field as set; the game derives the look vector from pitch and yaw.
     */
    public Vec3 m_20154_() { return look; }
    public Vec3 m_146892_() { return position.m_82520_(0, eyeHeight, 0); }
    public double m_20185_() { return position.f_82479_; }
    public double m_20186_() { return position.f_82480_; }
    public double m_20189_() { return position.f_82481_; }

    public MinecraftServer m_20194_() {
        return level instanceof ServerLevel serverLevel ? serverLevel.m_7654_() : null;
    }

    public void m_6034_(double x, double y, double z) {
        position = new Vec3(x, y, z);
    }

    @Override
    public String toString() { return getClass().getSimpleName() + " at " + position; }
}
