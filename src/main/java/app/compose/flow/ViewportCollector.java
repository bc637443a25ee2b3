package app.compose.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Waits for the source refresh to become idle, then applies the adapter's policy and detaches itself.
public final class ViewportCollector implements Function1 {
    public final PagingController owner;

    // The first event is skipped.
    public boolean firstEmission = true;

    public ViewportCollector(PagingController owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object event) {
        var e = (CombinedLoadStates) event;
        // When the tracker is already initialized, the immediate replay from addLoadStateListener
        // is the call dropped here.
        if (firstEmission) {
            firstEmission = false;
            return Unit.INSTANCE;
        }

        if (!(e.source.refresh instanceof IdleState))
            return Unit.INSTANCE;

        // Apply policy 1 unless a policy was set explicitly.
        if (owner.restorationPolicy == 3 && !owner.userSetRestorationPolicy)
            owner.setRestorationPolicy(1);

        // Detaching after the first idle refresh means this collector applies the policy at most
        // once.
        owner.differ.core.loadStateTracker.listeners.remove(this);
        return Unit.INSTANCE;
    }
}
