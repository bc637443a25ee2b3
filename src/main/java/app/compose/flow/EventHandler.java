/*
 * Base handler whose two hooks both answer with the handler itself unless a subclass overrides
 * them.
 */
package app.compose.flow;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public abstract class EventHandler {
    // The default handlers return the handler itself.
    public Object handleEvent(PagingEvent event, Continuation cont) {
        return this;
    }

    public Object handleAction(Function2 action, Continuation cont) {
        return this;
    }
}
