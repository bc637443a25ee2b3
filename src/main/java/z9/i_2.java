package z9;

import kotlin.coroutines.EmptyCoroutineContext;

/** The empty coroutine context, under the name R8 gave its instance. */
public final class i_2 {
    public static final EmptyCoroutineContext x = EmptyCoroutineContext.INSTANCE;

    private i_2() {
    }
}
