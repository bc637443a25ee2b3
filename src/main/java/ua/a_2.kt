package ua

import kotlinx.coroutines.CancellationException

/** Ends a flow's collection early; [x] is the collector that ended it (AbortFlowException). */
class a_2(@JvmField val x: Any) : CancellationException("Flow was aborted, no more elements needed")
