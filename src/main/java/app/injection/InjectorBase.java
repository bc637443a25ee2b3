/*
 * Empty abstract base type with no fields or methods to inherit.
 */
package app.injection;

public abstract class InjectorBase {
}
