package entry;

/**
 * An entry of app.registry.ClassRegistry, kept under its type.
 */
public class RegistryEntry {
    public final Class<?> type;

    public RegistryEntry(Class<?> type) {
        this.type = type;
    }
}
