/*
 * Declares a memberless abstract class; it cannot be instantiated, only extended by subclasses.
 */
package app.injection;

public abstract class AbstractProvider {
}
