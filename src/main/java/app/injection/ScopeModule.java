/*
 * Declares an empty abstract class that has no members at all.
 */
package app.injection;

public abstract class ScopeModule {}
