/*
 * Resume frame that re-enters StateCollector.emit with itself; besides five untyped spill slots,
 * it keeps a collector and a PageFetcherSnapshot.
 */
package app.compose.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds StateCollector.emit's state while it is suspended. The spilled fields keep locals across the
 * suspension.
 */
public final class StateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Object spilledA, spilledB, spilledC, spilledD, spilledE;
    public StateCollector savedOuter;
    public PageFetcherSnapshot source;
    public final StateCollector outer;

    public StateContinuation(StateCollector t, Continuation continuation) {
        super(continuation);

        this.outer = t;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks resumption, while the lower bits keep the step emit reached.
        this.label |= Integer.MIN_VALUE;

        return this.outer.emit(null, this);
    }
}
