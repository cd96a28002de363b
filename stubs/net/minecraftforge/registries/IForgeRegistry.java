// Stand-in for the game; see README.
package net.minecraftforge.registries;

import java.util.Set;

public interface IForgeRegistry<V> {
    void register(String key, V value);

    V getValue(String key);

    String getKey(V value);

    Set<String> getKeys();
}
