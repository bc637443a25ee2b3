package app.config;

/**
 * The app's event hub.
 */
public class DependencyHandle {
}
