package shape;

/** Material's shape drawable, whose elevation takes in its parents' (state.parentElevation). */
public class ShapeDrawable extends com.google.android.material.shape.MaterialShapeDrawable {
    public final ShapeState state = new ShapeState();

    public void updateElevation() {
        setParentAbsoluteElevation(state.parentElevation);
    }
}
