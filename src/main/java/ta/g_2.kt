package ta

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow, whose collect R8 named a. Any kotlinx collector can collect it, and kotlinx's operators
 * apply to it.
 */
interface g_2<T> : Flow<T> {
    suspend fun a(collector: h_2<T>)

    override suspend fun collect(collector: FlowCollector<T>) =
        a(collector as? h_2<T> ?: object : h_2<T> {
            override suspend fun b(value: T) = collector.emit(value)
        })
}
