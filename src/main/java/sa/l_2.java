package sa;

import kotlinx.coroutines.channels.BufferOverflow;

/** What a full buffer does (kotlinx's BufferOverflow), under the name R8 gave it. */
public final class l_2 {
    public static final BufferOverflow SUSPEND = BufferOverflow.SUSPEND;
    public static final BufferOverflow DROP_OLDEST = BufferOverflow.DROP_OLDEST;

    private l_2() {
    }
}
