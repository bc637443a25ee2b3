package fa;

import kotlin.jvm.functions.Function1;

/** A one-argument function (kotlin's Function1). */
public interface l_2<P1, R> extends Function1<P1, R> {
}
