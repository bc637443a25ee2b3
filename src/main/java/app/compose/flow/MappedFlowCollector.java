package app.compose.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The collector of MappedFlow's operator for its index: 5 drops null values (filterNotNull). The
 * other indexes have no caller, and what their operators did is not known: their values pass on
 * unchanged. FlowCollectContinuation holds emit's state while it is suspended.
 */
public final class MappedFlowCollector implements FlowCollector {
    public final FlowCollector collector;
    public final int index;

    public MappedFlowCollector(FlowCollector collector, int index) {
        this.collector = collector;
        this.index = index;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        FlowCollectContinuation frame;
        if (continuation instanceof FlowCollectContinuation
                && (((FlowCollectContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (FlowCollectContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new FlowCollectContinuation(this, continuation);
        }
        switch (frame.label) {
            case 0 -> {
                ResultKt.throwOnFailure(frame.result);
                if (index == 5 && value == null) {
                    return Unit.INSTANCE;
                }
                frame.label = 1;
                Object result = collector.emit(value, frame);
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
