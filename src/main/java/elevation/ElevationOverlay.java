package elevation;

/** Material's elevation overlay of a shape: whether the theme enables it. */
public final class ElevationOverlay {
    public final boolean enabled;

    public ElevationOverlay(boolean enabled) {
        this.enabled = enabled;
    }
}
