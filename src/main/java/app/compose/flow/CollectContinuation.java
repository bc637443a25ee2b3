/*
 * Resume frame that re-enters ForwardingCollector.emit with itself after a suspension, keeping the
 * resumed value in result and the reached step in label.
 */
package app.compose.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.collections.IndexedValue;

/**
 * Holds ForwardingCollector.emit's state while it is suspended. The spilled fields keep locals across
 * the suspension.
 */
public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public ForwardingCollector spilledCollector;
    public IndexedValue spilledValue;
    public final ForwardingCollector outer;

    public CollectContinuation(ForwardingCollector t, Continuation continuation) {
        super(continuation);

        this.outer = t;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label while keeping its lower bits marks this frame as resumed;
        // emit is re-entered with null in place of its original value argument.
        this.label |= Integer.MIN_VALUE;

        return this.outer.emit(null, this);
    }
}
