/*
 * A flow collector whose emit ignores the value it is given and awaits source.retry. It is a
 * two-state machine, so a retry that suspends resumes into this same emit call and then finishes
 * it.
 */
package app.compose.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects a snapshot's retry events: each one loads again what failed. StateContinuation holds
 * emit's state while the retry is suspended.
 */
public final class StateCollector implements FlowCollector {
    public final PageFetcherSnapshot source;

    public StateCollector(PageFetcherSnapshot source) {
        this.source = source;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        StateContinuation frame;
        // A set high bit in label marks a frame that is being resumed into emit. Clearing that bit
        // reuses the frame; any other continuation gets a fresh frame that wraps the caller's.
        if (continuation instanceof StateContinuation
                && (((StateContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (StateContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new StateContinuation(this, continuation);
        }
        switch (frame.label) {
            case 0 -> {
                ResultKt.throwOnFailure(frame.result);
                frame.savedOuter = this;
                frame.source = source;
                // Label becomes 1 before retry is called, so a resume after suspension lands in
                // case 1. That case only rethrows a failed result, and emit then returns Unit.
                frame.label = 1;
                Object result = source.retry(frame);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
            }
            case 1 -> ResultKt.throwOnFailure(frame.result);
            // Any other label means the frame was resumed without first entering through case 0.
            default -> throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
