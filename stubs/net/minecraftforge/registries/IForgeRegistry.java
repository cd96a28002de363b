// Stand-in for the game; see README.
package net.minecraftforge.registries;

public interface IForgeRegistry<V> {
    void register(String key, V value);

    V getValue(String key);

    String getKey(V value);
}
