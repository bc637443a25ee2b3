package app.compose.flow

class PrependPagesTask(
  private val owner: PagingCoordinator
) {
  suspend fun run() {
    val holder = owner.stateHolder
    val mutex = holder.mutex
    // The prepend flow is built while holding the state lock.
    mutex.a()
    val flow = try {
      val state = holder.state
      val generations = l8.g_2.s(state.events)
      ta.r_2(InitialLoadFlow(state, null), generations)
    } finally {
      // Released in finally, so a failure while building the flow never leaves the mutex held.
      mutex.b(null)
    }
    owner.collectHints(flow, LoadType.PREPEND)
  }
}
