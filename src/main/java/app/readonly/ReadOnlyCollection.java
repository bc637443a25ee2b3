package app.readonly;

/** Kotlin's read-only collection base: size() reads getSize(), and every write throws. */
public abstract class ReadOnlyCollection extends kotlin.collections.AbstractCollection {}
