/*
 * Declares an empty abstract class with no members to inherit.
 */
package app.injection;

public abstract class ModuleBase {}
