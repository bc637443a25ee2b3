/*
 * Resume frame for PriorityRunner.run, saving a source runner and re-entering run with 0, null and
 * itself after a suspension.
 */
package app.compose.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public PriorityRunner source;
    public final PriorityRunner outer;

    public LoadContinuation(PriorityRunner t, Continuation continuation) {
        super(continuation);

        this.outer = t;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks resumption without losing the step kept in label.
        this.label |= Integer.MIN_VALUE;

        return this.outer.run(0, null, this);
    }
}
