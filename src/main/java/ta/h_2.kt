package ta

import kotlinx.coroutines.flow.FlowCollector

/** A flow collector, whose emit R8 named b; it collects kotlinx flows too. */
interface h_2<in T> : FlowCollector<T> {
    suspend fun b(value: T)

    override suspend fun emit(value: T) = b(value)
}
