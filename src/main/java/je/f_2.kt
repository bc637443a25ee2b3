package je

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.mapNotNull

/**
 * An event bus that keeps only the latest event (the paging library's ConflatedEventBus), whose
 * send R8 named B; two equal events in a row are still two events.
 */
class f_2<T : Any>(initialValue: T? = null) {
    private val state = MutableStateFlow(Pair(Int.MIN_VALUE, initialValue))

    /** The events sent, from the latest one on. */
    @JvmField
    val flow: ta.g_2<T> = object : ta.g_2<T> {
        override suspend fun a(collector: ta.h_2<T>) = state.mapNotNull { it.second }.collect(collector)
    }

    fun B(data: T) {
        state.value = Pair(state.value.first + 1, data)
    }
}
