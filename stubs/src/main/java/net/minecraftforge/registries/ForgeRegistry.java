// Stand-in for Forge 44 (see README): a registry of values by id, in registration order.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> {
    private final Map<ResourceLocation, V> values = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> keys = new HashMap<>();

    public <T extends V> T register(ResourceLocation key, T value) {
        if (values.containsKey(key) || keys.containsKey(value)) {
            throw new IllegalStateException("Registered twice: " + key);
        }
        values.put(key, value);
        keys.put(value, key);
        return value;
    }

    /** The id of a value, or null when it is not registered. */
    public ResourceLocation getKey(V value) {
        return keys.get(value);
    }

    /** The value of an id, or null. */
    public V getValue(ResourceLocation key) {
        return values.get(key);
    }

    public Collection<V> getValues() {
        return Collections.unmodifiableCollection(values.values());
    }

    public Supplier<V> getDelegateOrThrow(V value) {
        if (!keys.containsKey(value)) {
            throw new IllegalStateException("Not registered: " + value);
        }
        return () -> value;
    }
}
