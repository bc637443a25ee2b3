package app.compose.flow

import kotlinx.coroutines.CancellationException

/** Ends a flow's collection early; [owner] is the collector that ended it. */
class AbortFlowException(@JvmField val owner: Any) : CancellationException("Flow was aborted, no more elements needed")
