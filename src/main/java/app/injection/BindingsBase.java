/*
 * Declares an empty abstract class that gives subclasses no state or behavior.
 */
package app.injection;

public abstract class BindingsBase {}
