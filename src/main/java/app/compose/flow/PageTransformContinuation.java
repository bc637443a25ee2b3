package app.compose.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

/** Holds ExecutorFlowCollector.emitPage's state while kind 0 is suspended. */
public final class PageTransformContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public FlowCollector collector;
    public final ExecutorFlowCollector outer;

    public PageTransformContinuation(ExecutorFlowCollector outer, Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so emitPage reuses this frame.
        this.label |= Integer.MIN_VALUE;
        return this.outer.emitPage(null, this);
    }
}
