package shape;

/** The state of a material shape drawable: its elevation overlay and the elevation of its parents. */
public final class ShapeState {
    public elevation.ElevationOverlay elevationOverlay;
    public float parentElevation;
}
