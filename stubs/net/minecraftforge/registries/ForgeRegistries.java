// Stand-in for the game; see README.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = new Registry<>();
    public static final IForgeRegistry<Item> ITEMS = new Registry<>();

    private static class Registry<V> implements IForgeRegistry<V> {
        private final Map<String, V> entries = new LinkedHashMap<>();

        @Override
        public void register(String key, V value) {
            // A repeated key overwrites the old value here, whereas Forge rejects a name
            // registered twice.
            entries.put(key, value);
        }

        @Override
        public V getValue(String key) { return entries.get(key); }

        @Override
        public String getKey(V value) {
            return entries.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey)
                    .findFirst().orElse(null);
        }
    }
}
