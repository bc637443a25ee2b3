package shape;

import com.google.android.material.shape.ShapePath;

/** A rounded corner: a quarter arc of the radius. */
public class DefaultCornerStyle extends com.google.android.material.shape.CornerTreatment {
    @Override
    public void getCornerPath(ShapePath shapePath, float angle, float interpolation, float radius) {
        float size = radius * interpolation;
        shapePath.reset(0, size, 180, 180 - angle);
        shapePath.addArc(0, 0, 2 * size, 2 * size, 180, angle);
    }
}
