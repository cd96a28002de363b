// Stand-in for the game; see README.
package net.minecraft.resources;

public final class ResourceKey<T> {
    private final String location;

    private ResourceKey(String location) {
        this.location = location;
    }

    /**
     * Not interned, unlike the game: equal locations give unequal keys.
     */
    public static <T> ResourceKey<T> create(String location) { return new ResourceKey<>(location); }

    @Override
    public String toString() { return location; }
}
