package tags;

/**
 * Only picks a constructor overload; has no members.
 */
public abstract class FragmentVariantThree {}
