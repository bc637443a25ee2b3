/*
 * Reads the pager's hints for one load type and passes each value from the resulting hint flow to
 * an action.
 */
package app.compose.flow

class CollectPagesTask(
  private val pager: PageFetcherSnapshot,
  private val loadType: LoadType
) {
  suspend fun run() {
    val hints = pager.hints.hintsFor(loadType)
    // The cast lets each collected value be handed to the action as Any?.
    @Suppress("UNCHECKED_CAST")
    val action = AppendHintCollectAction(pager, null) as suspend (Any?) -> Unit
    HintFlow(hints, pager).collect { action(it) }
  }
}
