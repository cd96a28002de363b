// Stand-in for the game; see README.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ServerLevel extends Level {
    public record Particles(ParticleOptions type, Vec3 pos) {}

    private final MinecraftServer server;
    public final List<Particles> particles = new ArrayList<>();

    public ServerLevel(MinecraftServer server) {
        super(false);
        this.server = server;
    }

    public MinecraftServer m_7654_() { return server; }

    /** Records the particles and returns how many players they were sent to. */
    public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count,
            double dx, double dy, double dz, double speed) {
        // Ignores count, spread and speed, and counts every player, where the game checks each
        // player's distance.
        particles.add(new Particles(type, new Vec3(x, y, z)));
        return server.players.size();
    }
}
