// Stand-in for the game; see README.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    private static final List<DeferredRegister<?>> ATTACHED = new ArrayList<>();
    private final IForgeRegistry<T> registry;
    private final String namespace;
    private final List<Runnable> entries = new ArrayList<>();

    private DeferredRegister(IForgeRegistry<T> registry, String namespace) {
        this.registry = registry;
        this.namespace = namespace;
    }

    public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String namespace) {
        return new DeferredRegister<>(registry, namespace);
    }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        String id = namespace + ":" + name;
        RegistryObject<I> object = new RegistryObject<>(id);
        entries.add(() -> {
            object.value = supplier.get();
            registry.register(id, object.value);
        });
        return object;
    }

    /**
     * The bus is ignored: this register joins a static list that registerAll walks, instead of
     * listening for the game's register event.
     */
    public void register(IEventBus bus) {
        ATTACHED.add(this);
    }

    /** The game's registry phase for one registry: builds the entries of every register attached to a bus. */
    public static void registerAll(IForgeRegistry<?> registry) {
        ATTACHED.stream().filter(register -> register.registry == registry)
                .forEach(register -> register.entries.forEach(Runnable::run));
    }
}
