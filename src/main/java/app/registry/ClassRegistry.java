/*
 * Process-wide map of registry entries keyed by their type, in insertion order; registering a type
 * again replaces its entry.
 */
package app.registry;

import java.util.LinkedHashMap;

import entry.RegistryEntry;

public abstract class ClassRegistry {
    public static final LinkedHashMap registry = new LinkedHashMap();

    public static void register(RegistryEntry registryEntry) {
        registry.put(registryEntry.type, registryEntry);
    }
}
