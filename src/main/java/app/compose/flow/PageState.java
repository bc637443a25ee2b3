package app.compose.flow;

/**
 * Hint holder for one direction. TransformFunction kind 0 stores a hint here and sends it on
 * hintChannel.
 */
public final class PageState {
    public final ta.s0_2 hintChannel = d7.q0_2.e(sa.l_2.DROP_OLDEST, 2);
    public PagingResult pendingHint;
}
