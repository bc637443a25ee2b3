package v9;

import kotlin.Unit;

/** kotlin's Unit, under the name R8 gave its instance. */
public final class j_2 {
    public static final Unit a = Unit.INSTANCE;

    private j_2() {
    }
}
