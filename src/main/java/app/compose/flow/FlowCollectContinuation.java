/*
 * Resume frame for MappedFlowCollector.emit: it stores the resumed value and re-enters emit with
 * itself as the continuation.
 */
package app.compose.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for MappedFlowCollector.b, which is called again after suspension.
 */
public final class FlowCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappedFlowCollector outer;

    public FlowCollectContinuation(MappedFlowCollector collector, Continuation continuation) {
        super(continuation);

        this.outer = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the frame as resumed, while the lower bits still hold the step emit
        // reached.
        this.label |= Integer.MIN_VALUE;

        return this.outer.emit(null, this);
    }
}
