/*
 * Declares an empty abstract class with no state or behavior.
 */
package app.injection;

public abstract class QualifierBase {}
