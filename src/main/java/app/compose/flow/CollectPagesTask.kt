package app.compose.flow

class CollectPagesTask(
  private val pager: PagingCoordinator,
  private val loadType: LoadType
) {
  suspend fun run() {
    val hints = pager.hints.hintsFor(loadType)
    // Only hints for this task's load type are collected.
    l8.g_2.p(HintFlow(hints, pager, 0), PagingResultWrapper(pager, null))
  }
}
