package fa;

import kotlin.jvm.functions.Function2;

/** A two-argument function (kotlin's Function2) whose invoke R8 named i. */
public interface p_2<P1, P2, R> extends Function2<P1, P2, R> {
    R i(P1 p1, P2 p2);

    @Override
    default R invoke(P1 p1, P2 p2) {
        return i(p1, p2);
    }
}
