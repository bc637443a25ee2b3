/*
 * Flow wrapper that collects the upstream through a collector picked by index. Indexes 0 to 5 each
 * wrap the downstream collector in a MappedFlowCollector carrying that same index. Any other index
 * uses a DistinctCollector that is given a fresh object reference. The per-value work happens in
 * those collectors; collect only starts the upstream and turns its outcome into Unit or the
 * suspension marker.
 */
package app.compose.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedFlow implements Flow {
    public final int index;
    public final Flow upstream;

    public MappedFlow(Flow upstream, int index) {
        this.index = index;
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Returns the suspension marker if the upstream suspended, Unit otherwise.
        Object result = null;
        // COROUTINE_SUSPENDED is compared by identity, so only that exact marker from the upstream
        // is passed on; every other completion value becomes Unit.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        switch (index) {
            case 0: {
                var collected = upstream.collect(new MappedFlowCollector(collector, 0), continuation);
                result = collected == suspended ? collected : Unit.INSTANCE;
                break;
            }
            case 1: {
                var collected = upstream.collect(new MappedFlowCollector(collector, 1), continuation);
                result = collected == suspended ? collected : Unit.INSTANCE;
                break;
            }
            case 2: {
                var collected = upstream.collect(new MappedFlowCollector(collector, 2), continuation);
                result = collected == suspended ? collected : Unit.INSTANCE;
                break;
            }
            case 3: {
                var collected = upstream.collect(new MappedFlowCollector(collector, 3), continuation);
                result = collected == suspended ? collected : Unit.INSTANCE;
                break;
            }
            case 4: {
                var collected = upstream.collect(new MappedFlowCollector(collector, 4), continuation);
                result = collected == suspended ? collected : Unit.INSTANCE;
                break;
            }
            case 5: {
                var collected = upstream.collect(new MappedFlowCollector(collector, 5), continuation);
                result = collected == suspended ? collected : Unit.INSTANCE;
                break;
            }
            default: {
                // A new ObjectRef is made on every collect call, so each collection starts with
                // its own ref rather than one shared by the flow.
                var ref = new Ref.ObjectRef();
                var collected = upstream.collect(new DistinctCollector(collector, ref), continuation);
                result = collected == suspended ? collected : Unit.INSTANCE;
            }
        }

        return result;
    }
}
