package fontconfig;

/**
 * Whether loading a pack's font failed.
 */
public final class LoadStatus {
    public boolean failed;
}
