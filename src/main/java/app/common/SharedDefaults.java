package app.common;

/**
 * Defaults shared by the compose and settings view models.
 */
public class SharedDefaults {
    /** The one instance that the object graph hands on. */
    public static final SharedDefaults INSTANCE = new SharedDefaults();
}
