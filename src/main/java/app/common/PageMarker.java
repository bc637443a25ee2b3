package app.common;

/**
 * Only picks a constructor overload; has no members.
 */
public abstract class PageMarker {}
