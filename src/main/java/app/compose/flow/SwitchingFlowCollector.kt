/*
 * Forwards each emitted value tagged with its position; the kind selects the target: an item
 * loader, a collector that receives it as a generational viewport hint, or a channel.
 */
package app.compose.flow

import kotlinx.coroutines.channels.SendChannel

import kotlinx.coroutines.flow.FlowCollector

class SwitchingFlowCollector(
  private val position: Int,
  private val kind: Int,
  private val delegate: Any
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    // Only kind 1 skips the yield after forwarding.
    when (kind) {
      0 -> { (delegate as ItemLoader).accept(value, position); kotlinx.coroutines.yield() }
      1 -> (delegate as FlowCollector<Any?>).emit(GenerationalViewportHint(position, value as ViewportHint))
      else -> { (delegate as SendChannel<IndexedValue<Any?>>).send(IndexedValue(position, value)); kotlinx.coroutines.yield() }
    }
  }
}
