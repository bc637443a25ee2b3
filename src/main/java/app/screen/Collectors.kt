package app.screen

import kotlinx.coroutines.flow.FlowCollector

/** The collector under the type that the merged lambdas emit to (ta.h_2), emitting to downstream. */
fun <T> collectorOf(downstream: FlowCollector<T>): ta.h_2<T> =
    downstream as? ta.h_2<T> ?: object : ta.h_2<T> {
        override suspend fun b(value: T) = downstream.emit(value)
    }
