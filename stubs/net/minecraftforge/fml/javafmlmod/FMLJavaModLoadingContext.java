// Stand-in for the game; see README.
package net.minecraftforge.fml.javafmlmod;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;

/** The one mod that the stand-in loads, and its bus. */
public class FMLJavaModLoadingContext {
    private static final FMLJavaModLoadingContext CONTEXT = new FMLJavaModLoadingContext();
    private final List<Consumer<Event>> listeners = new ArrayList<>();

    /** Hands each posted event to every listener: the stand-in posts only one kind of event on the bus. */
    private final IEventBus modEventBus = new IEventBus() {
        @Override
        @SuppressWarnings("unchecked")
        public <T extends Event> void addListener(Consumer<T> listener) {
            listeners.add((Consumer<Event>) (Consumer<?>) listener);
        }

        @Override
        public boolean post(Event event) {
            listeners.forEach(listener -> listener.accept(event));
            // Never cancels; Forge's bus returns true once an event is cancelled.
            return false;
        }
    };

    public static FMLJavaModLoadingContext get() { return CONTEXT; }

    public IEventBus getModEventBus() { return modEventBus; }
}
