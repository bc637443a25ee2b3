package math;

/** Kotlin's rounding of a double to the nearest int (halves up, NaN fails). */
public final class MathUtils {
    private MathUtils() {
    }

    public static int roundToInt(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
