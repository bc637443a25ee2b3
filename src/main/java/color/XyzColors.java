package color;

/** The colour of CIE XYZ values (0-100 scale), as androidx.core converts them. */
public final class XyzColors {
    private XyzColors() {
    }

    public static int toColor(double x, double y, double z) {
        return androidx.core.graphics.ColorUtils.XYZToColor(x, y, z);
    }
}
