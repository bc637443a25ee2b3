package app.compose.flow

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector of MappedFlow's operator for any other index: as far as its ObjectRef shows, it
 * passes on a value only when it differs from the one before (distinctUntilChanged), [previous]
 * holding that one ([Sentinel.sentinel] before the first).
 */
class DistinctCollector(
    private val collector: FlowCollector<Any?>,
    private val previous: Ref.ObjectRef<Any?>,
) : FlowCollector<Any?> {
    init {
        previous.element = Sentinel.sentinel
    }

    override suspend fun emit(value: Any?) {
        if (previous.element === Sentinel.sentinel || previous.element != value) {
            previous.element = value
            collector.emit(value)
        }
    }
}
