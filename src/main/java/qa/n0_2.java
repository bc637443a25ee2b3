package qa;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The default dispatcher, under the name R8 gave it. */
public final class n0_2 {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();

    private n0_2() {
    }
}
