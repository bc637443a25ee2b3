package paging

import kotlinx.coroutines.flow.MutableStateFlow

/** A paged list's retry signal: each send is a new event that its collector reacts to. */
class RetrySignal {
    @JvmField
    val events = EventBus()

    /** Keeps the latest event with a count, so that two equal events are still told apart. */
    class EventBus {
        val flow = MutableStateFlow<Pair<Int, Any?>?>(null)

        fun send(event: Any?) {
            flow.value = ((flow.value?.first ?: 0) + 1) to event
        }
    }
}
