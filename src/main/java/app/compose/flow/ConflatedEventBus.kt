package app.compose.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.mapNotNull

/**
 * An event bus that keeps only the latest event (the paging library's ConflatedEventBus); two
 * equal events in a row are still two events.
 */
class ConflatedEventBus<T : Any>(initialValue: T? = null) {
    private val state = MutableStateFlow(Pair(Int.MIN_VALUE, initialValue))

    /** The events sent, from the latest one on. */
    @JvmField
    val flow: Flow<T> = object : Flow<T> {
        override suspend fun collect(collector: FlowCollector<T>) = state.mapNotNull { it.second }.collect(collector)
    }

    fun send(data: T) {
        state.value = Pair(state.value.first + 1, data)
    }
}
