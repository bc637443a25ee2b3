/*
 * Routes paging UI requests back to the fetcher: access hints update the snapshot's hint state,
 * refresh sends TRUE on refreshEvents, and retry sends Unit on the retry bus.
 */
package app.compose.flow;

import kotlin.Unit;

public final class RefreshCallbacks implements HintReceiver {
    public final PageFetcher controller;
    public final PageFetcherSnapshot source;
    public final ConflatedEventBus continuation;

    public RefreshCallbacks(PageFetcher controller, PageFetcherSnapshot source, ConflatedEventBus continuation) {
        this.controller = controller;
        this.source = source;
        this.continuation = continuation;
    }

    @Override
    public final void accessHint(final ViewportHint result) {
        ((HintHandlerState) source.hints.receiver).modify(result instanceof AccessHint ? (AccessHint) result : null,
                new ProcessHintBlock(result));
    }

    @Override
    public final void refresh() {
        controller.refreshEvents.send(Boolean.TRUE);
    }

    @Override
    public final void retry() {
        continuation.send(Unit.INSTANCE);
    }
}
