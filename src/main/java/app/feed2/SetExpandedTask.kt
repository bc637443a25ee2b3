package app.feed2

/**
 * Rebuilds the session entry with the given notify flag and stores it through the repository.
 */
internal class RefreshAllTask(
  private val config: SessionConfig,
  private val repository: SessionRepository,
  private val notifyListeners: Boolean
) {
  suspend fun run() {
    // The session id comes from the active session at run time, overriding config's.
    val newVersion = config.copy(
      sessionId = repository.activeSession.session.id,
      notifyListeners = notifyListeners
    )
    repository.update(newVersion)
  }
}
