/*
 * Declares an empty abstract base type with no members or behavior.
 */
package app.injection;

public abstract class AbstractNode {
}
