package markers;

/**
 * Only picks a constructor overload; has no members.
 */
public abstract class VariantToken {}
