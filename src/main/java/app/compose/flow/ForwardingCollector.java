/*
 * Forwards each emitted value to the producer scope's send as a hand-driven suspend state machine.
 * emit either starts a new CollectContinuation frame or reuses the caller's frame when it signals
 * a resume. At label 0 it sends, returning COROUTINE_SUSPENDED if the send suspends; at label 1,
 * on resume, it only rethrows a failed send.
 */
package app.compose.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Sends each value it is given into a producer's scope (collect { send(it) }).
 * CollectContinuation holds emit's state while the send is suspended.
 */
public final class ForwardingCollector implements FlowCollector {
    public final SimpleProducerScope scope;

    public ForwardingCollector(SimpleProducerScope scope) {
        this.scope = scope;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        CollectContinuation frame;
        // A CollectContinuation whose label has the sign bit set is taken as a resume of this
        // call; clearing the bit restores the saved step for the switch.
        if (continuation instanceof CollectContinuation
                && (((CollectContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (CollectContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new CollectContinuation(this, continuation);
        }
        switch (frame.label) {
            case 0 -> {
                ResultKt.throwOnFailure(frame.result);
                frame.spilledCollector = this;
                // The label is set before send so that a suspended send resumes at case 1.
                frame.label = 1;
                Object result = scope.send(value, frame);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
            }
            case 1 -> ResultKt.throwOnFailure(frame.result);
            default -> throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
