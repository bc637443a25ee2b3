package app.compose.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class MappedFlow implements ta.g_2 {
    public final int index;
    public final ta.g_2 upstream;

    public MappedFlow(ta.g_2 upstream, int index) {
        this.index = index;
        this.upstream = upstream;
    }

    @Override
    public final Object a(ta.h_2 collector, Continuation continuation) {
        // Returns the suspension marker if the upstream suspended, Unit otherwise.
        Object result = null;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        switch (index) {
            case 0: {
                var collected = upstream.a(new MappedFlowCollector(collector, 0), continuation);
                // Any result that did not suspend becomes Unit, so upstream return values are not
                // passed on.
                result = collected == suspended ? collected : Unit.INSTANCE;
                break;
            }
            case 1: {
                var collected = upstream.a(new MappedFlowCollector(collector, 1), continuation);
                result = collected == suspended ? collected : Unit.INSTANCE;
                break;
            }
            case 2: {
                var collected = upstream.a(new MappedFlowCollector(collector, 2), continuation);
                result = collected == suspended ? collected : Unit.INSTANCE;
                break;
            }
            case 3: {
                var collected = upstream.a(new MappedFlowCollector(collector, 3), continuation);
                result = collected == suspended ? collected : Unit.INSTANCE;
                break;
            }
            case 4: {
                var collected = upstream.a(new MappedFlowCollector(collector, 4), continuation);
                result = collected == suspended ? collected : Unit.INSTANCE;
                break;
            }
            case 5: {
                var collected = upstream.a(new MappedFlowCollector(collector, 5), continuation);
                result = collected == suspended ? collected : Unit.INSTANCE;
                break;
            }
            default: {
                // A new one is made on each call of a, not once per MappedFlow.
                var ref = new ga.s_2();
                var collected = upstream.a(new DistinctCollector(collector, 8, ref), continuation);
                result = collected == suspended ? collected : Unit.INSTANCE;
            }
        }

        return result;
    }
}
