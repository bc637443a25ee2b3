/*
 * Holds the latest viewport hint and a one-slot shared flow; when the slot is full, a new emission
 * drops the oldest value.
 */
package app.compose.flow;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class HintHolder {
    public final MutableSharedFlow hintChannel = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);
    public ViewportHint pendingHint;
}
