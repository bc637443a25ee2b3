/*
 * Cuts a corner with one straight line whose length is radius times interpolation.
 */
package shape;

import com.google.android.material.shape.ShapePath;

/** A cut corner: a straight line across the radius. */
public class AlternateCornerStyle extends com.google.android.material.shape.CornerTreatment {
    @Override
    public void getCornerPath(ShapePath shapePath, float angle, float interpolation, float radius) {
        float size = radius * interpolation;
        shapePath.reset(0, size, 180, 180 - angle);
        // At angle 90 and size 10, this line runs from (0, 10) to (10, 0).
        shapePath.lineTo((float) (Math.sin(Math.toRadians(angle)) * size), (float) (Math.sin(Math.toRadians(90 - angle)) * size));
    }
}
