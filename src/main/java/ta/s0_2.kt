package ta

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/** A shared flow that values are emitted to (MutableSharedFlow), whose tryEmit R8 named n. */
class s0_2<T>(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow) : g_2<T> {
    private val flow = MutableSharedFlow<T>(replay, extraBufferCapacity, onBufferOverflow)

    fun n(value: T): Boolean = flow.tryEmit(value)

    override suspend fun a(collector: h_2<T>) = flow.collect(collector)
}
