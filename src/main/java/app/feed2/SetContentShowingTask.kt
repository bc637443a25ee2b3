package app.feed2

/**
 * Rebuilds the status entry with the given content-showing flag and stores it through the
 * repository.
 */
internal class SetContentShowingTask(
  private val entry: StatusEntry,
  private val repository: SessionRepository,
  private val contentShowing: Boolean
) {
  suspend fun run() {
    // The account id comes from the repository's active account at run time, replacing any id in
    // entry.
    val updated = entry.copy(
      timelineUserId = repository.activeSession.session.id,
      contentShowing = contentShowing
    )
    repository.update(updated)
  }
}
