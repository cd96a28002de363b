// Stand-in for the game; see README.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

import net.minecraft.world.entity.player.Player;

/** Takes tasks from any thread; the host runs them, one tick at a time, on its own thread. */
public class MinecraftServer implements Executor {
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    public final List<Player> players = new ArrayList<>();

    @Override
    public void execute(Runnable task) {
        // Tasks are always queued here, whereas the game's server runs tasks from its own thread
        // at once.
        tasks.add(task);
    }

    /** One turn of the host's loop: runs the queued tasks, then ticks each player's cooldowns. */
    public void tick() {
        for (Runnable task; (task = tasks.poll()) != null; ) {
            task.run();
        }
        players.forEach(player -> player.m_36335_().tick());
    }
}
