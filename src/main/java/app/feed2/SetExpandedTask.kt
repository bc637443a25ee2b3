package app.feed2

/**
 * Rebuilds the status entry with the given expanded flag and stores it through the repository.
 */
internal class SetExpandedTask(
  private val entry: StatusEntry,
  private val repository: SessionRepository,
  private val expanded: Boolean
) {
  suspend fun run() {
    // The account id comes from the active account at run time, overriding entry's.
    val updated = entry.copy(
      timelineUserId = repository.activeSession.session.id,
      expanded = expanded
    )
    repository.update(updated)
  }
}
