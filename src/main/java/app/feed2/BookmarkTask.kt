package app.feed2

internal class BookmarkTask(
  private val repository: SessionRepository,
  private val entry: StatusEntry,
  private val bookmarked: Boolean
) {
  suspend fun run() {
    try {
      val statusId = entry.status.sourceId()
      repository.api.setBookmarked(bookmarked, statusId)
    } catch (e: Exception) {
      // The entry is only updated when the request succeeds.
      return
    }
    try {
      // Reached only after setBookmarked succeeded, so the stored bookmarked matches the value sent.
      val updated = entry.copy(
        timelineUserId = repository.activeSession.session.id,
        bookmarked = bookmarked
      )
      repository.update(updated)
    } catch (e: Exception) {
      // Failures while storing the entry are ignored.
    }
  }
}
