/*
 * Declares an empty abstract class that adds no fields or methods.
 */
package app.injection;

public abstract class ProvidesBase {}
