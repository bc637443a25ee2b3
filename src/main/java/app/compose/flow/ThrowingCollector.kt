package app.compose.flow

import kotlinx.coroutines.flow.FlowCollector

/** A collector that must not be used any more: each value throws [error]. */
class ThrowingCollector(@JvmField val error: Throwable) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?): Unit = throw error
}
