package app.compose.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow over [upstream]. Depending on [kind] it either hands each value through [transform] to the
 * collector, or collects upstream with a collector that may abort the flow early; an abort raised
 * by that collector ends collection quietly.
 */
class FlowTransformer(
    private val upstream: Flow<Any?>,
    private val transform: Function2<Any?, Any?, Any?>,
    private val kind: Int
) : Flow<Any?> {
  override suspend fun collect(collector: FlowCollector<Any?>) {
    when (kind) {
      0 -> upstream.collect(TransformingCollector(collector, transform))
      else -> {
        // A new collector is made on each call, so the identity check below matches only this
        // collection.
        val abortingCollector = TakeWhileCollector(transform, collector)
        try {
          upstream.collect(abortingCollector)
        } catch (e: AbortFlowException) {
          // Only an abort raised by this collector ends collection quietly; an abort from any
          // other source is rethrown.
          if (e.owner !== abortingCollector) throw e
        }
      }
    }
  }
  
}
