package app.compose.flow

/**
 * Flow over [upstream]. Depending on [kind] it either hands each value through [transform] to the
 * collector, or collects upstream with a collector that may abort the flow early; an abort raised
 * by that collector ends collection quietly.
 */
class FlowTransformer(
    private val upstream: ta.g_2<Any?>,
    private val transform: fa.p_2<Any?, Any?, Any?>,
    private val kind: Int
) : ta.g_2<Any?> {
  override suspend fun a(collector: ta.h_2<Any?>) {
    when (kind) {
      0 -> upstream.a(TransformingCollector(collector, 2, transform))
      else -> {
        // A new collector is made on each call, so the identity check below matches only this
        // collection.
        val abortingCollector = ta.b0_2(transform, collector)
        try {
          upstream.a(abortingCollector)
        } catch (e: ua.a_2) {
          // Only an abort raised by this collector ends collection quietly; an abort from any
          // other source is rethrown.
          if (e.x !== abortingCollector) throw e
        }
      }
    }
  }
  
}
