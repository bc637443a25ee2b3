package app.feed2

/**
 * Rebuilds the session entry with the given force-refresh flag and stores it through the
 * repository.
 */
internal class RefreshSessionTask(
  private val config: SessionConfig,
  private val session: SessionRepository,
  private val forceReload: Boolean
) {
  suspend fun run() {
    // The session id comes from the repository's active session at run time, replacing any id in
    // config.
    val updated = config.copy(
      sessionId = session.activeSession.session.id,
      forceRefresh = forceReload
    )
    session.update(updated)
  }
}
