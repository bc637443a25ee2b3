/*
 * Builds the prepend flow from the held state while holding the state mutex, then passes it to the
 * owner's hint collection as PREPEND.
 */
package app.compose.flow

import kotlinx.coroutines.flow.consumeAsFlow

class PrependPagesTask(
  private val owner: PageFetcherSnapshot
) {
  suspend fun run() {
    val holder = owner.stateHolder
    val mutex = holder.mutex
    // The prepend flow is built while holding the state lock.
    mutex.lock()
    val flow = try {
      val state = holder.state
      val generations = state.events.consumeAsFlow()
      OnStartFlow(InitialLoadFlow(state, null), generations)
    } finally {
      // The unlock sits in finally, so the mutex is released even if building the flow throws.
      mutex.unlock(null)
    }
    owner.collectHints(flow, LoadType.PREPEND)
  }
}
