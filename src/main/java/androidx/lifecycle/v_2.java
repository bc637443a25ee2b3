package androidx.lifecycle;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class v_2 {
    /**
     * Starts false and is shared by all callers. Being atomic, it can be read and set from any
     * thread.
     */
    public static AtomicBoolean a = new AtomicBoolean(false);
}
