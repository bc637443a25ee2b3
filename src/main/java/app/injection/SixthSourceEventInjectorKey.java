package app.injection;

/**
 * Only picks a constructor overload; has no members.
 */
public abstract class SixthSourceEventInjectorKey {}
