package app.common;

/**
 * Defaults shared by the compose and settings view models.
 */
public class SharedDefaults {
}
