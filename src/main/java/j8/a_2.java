package j8;

import java.nio.charset.StandardCharsets;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Static helpers that R8 gathered under this name: kotlinx.coroutines' builders as it left their calls. */
public final class a_2 {
    private a_2() {
    }

    // The text's UTF-8 bytes.
    public static byte[] g(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    /** withContext(context, block), called with the caller's continuation. */
    public static Object s0(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    /**
     * launch, where mask marks the arguments left at their defaults: 1 the context (empty), 2 the
     * start (DEFAULT); a given start is its ordinal.
     */
    public static Job L(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start], block);
    }
}
