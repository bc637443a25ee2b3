package app.compose.flow;

/**
 * Object equality is identity, so only this exact instance matches it.
 */
public abstract class Sentinel {
    // Shared marker object.
    public static final Object sentinel = new Object();
}
