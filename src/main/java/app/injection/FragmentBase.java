/*
 * Empty abstract class with no members; only subclasses can be instantiated.
 */
package app.injection;

public abstract class FragmentBase {
}
