package app.compose.flow;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Dispatchers;

/**
 * Adapter backed by the differ's page store. It starts at policy 3. Policy 1 is applied once, on
 * the first front insertion or the first idle refresh after the skipped one, unless setRestorationPolicy() was called
 * first.
 */
public abstract class PagingController extends RestorationPolicyAdapter {
    public final AsyncDiffer differ;
    public boolean userSetRestorationPolicy;

    public PagingController(DiffUtil.ItemCallback config) {
        super();

        this.differ = new AsyncDiffer(config, new AdapterListUpdateCallback(this), Dispatchers.getMain(), Dispatchers.getDefault());
        // Calling super.setRestorationPolicy bypasses the override, so userSetRestorationPolicy stays false and
        // policy 3 counts as not set explicitly.
        super.setRestorationPolicy(3);
        registerAdapterDataObserver(new AdapterObserver(0, this));
        addLoadStateListener(new ViewportCollector(this));
    }

    // Submits the input through the core's runner; the result is either the suspension marker or Unit.
    public final Object submitData(PagingInput operation, Continuation cont) {
        // The counter goes up before submission, even if the run then suspends.
        differ.submitCounter.incrementAndGet();
        DifferCore core = differ.core;
        Object result = core.runner.run(0, new CollectFromBlock(core, operation, null), cont);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public int getItemCount() {
        return differ.core.pageStore.size();
    }

    @Override
    public final long getItemId(int pos) {
        return -1L;
    }

    public final Object getItem(int pos) {
        return differ.core.pageStore.get(pos);
    }

    public final void refresh() {
        HintReceiver receiver = this.differ.core.hintReceiver;
        if (receiver != null) {
            receiver.refresh();
        }
    }

    public final void retry() {
        HintReceiver receiver = this.differ.core.hintReceiver;
        if (receiver != null) {
            receiver.retry();
        }
    }

    @Override
    public final void setRestorationPolicy(int state) {
        // Any explicit call sets userSetRestorationPolicy, which stops AdapterObserver and ViewportCollector from
        // replacing the policy.
        userSetRestorationPolicy = true;
        super.setRestorationPolicy(state);
    }

    public final void addLoadStateListener(Function1 listener) {
        LoadStateTracker tracker = this.differ.core.loadStateTracker;
        tracker.listeners.add(listener);
        CombinedLoadStates last;
        // Before initialization the listener is only registered, and it first runs on the next
        // event.
        if (!tracker.initialized) {
            last = null;
        } else {
            last = new CombinedLoadStates(tracker.refreshState, tracker.prependState, tracker.appendState,
                    tracker.sourceStates, tracker.mediatorStates);
        }
        if (last != null) {
            listener.invoke(last);
        }
    }

    public final Object peekWithHint(int pos) {
        try {
            // inGetItem is true only while the hint is sent and the item is read. finally resets
            // it even if either step throws.
            differ.inGetItem = true;
            DifferCore core = differ.core;
            core.hintPending = true;
            // These are recorded even when no hint receiver is attached.
            core.lastAccessedIndex = pos;
            HintReceiver receiver = core.hintReceiver;
            if (receiver != null)
                receiver.accessHint(core.pageStore.accessHintFor(pos));
            return core.pageStore.get(pos);
        } finally {
            differ.inGetItem = false;
        }
    }
}
