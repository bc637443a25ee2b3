package app.compose.flow;

import kotlin.Unit;

public final class RefreshCallbacks implements HintReceiver {
    public final FetchController controller;
    public final PagingCoordinator source;
    public final je.f_2 continuation;

    public RefreshCallbacks(FetchController controller, PagingCoordinator source, je.f_2 continuation) {
        this.controller = controller;
        this.source = source;
        this.continuation = continuation;
    }

    @Override
    public final void accessHint(final PagingResult result) {
        ((d7.i_2) source.hints.receiver).b(result instanceof AccessHint ? (AccessHint) result : null,
                new ProcessHintBlock(0, result));
    }

    @Override
    public final void refresh() {
        // Sends TRUE, while DispatchingFunction kinds 1 and 2 send FALSE on the same events.
        controller.refreshEvents.B(Boolean.TRUE);
    }

    @Override
    public final void retry() {
        continuation.B(Unit.INSTANCE);
    }
}
