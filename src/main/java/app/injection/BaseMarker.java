/*
 * Abstract class with no members, so subclasses inherit only what Object provides.
 */
package app.injection;

public abstract class BaseMarker {
}
