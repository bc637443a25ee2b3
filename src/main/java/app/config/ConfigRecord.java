package app.config;

/**
 * Starts text that callers append to; the object graph also uses the type to pick a constructor.
 */
public final class ConfigRecord {
    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
