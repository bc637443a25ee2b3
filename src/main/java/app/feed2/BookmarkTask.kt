package app.feed2

internal class FetchTokenTask(
  private val repository: SessionRepository,
  private val config: SessionConfig,
  private val useCache: Boolean
) {
  suspend fun run() {
    try {
      val api = repository.api
      val sessionId = config.entry.sourceId()
      api.fetchToken(useCache, sessionId)
    } catch (e: Exception) {
      // The entry is only updated when the request succeeds.
      return
    }
    try {
      // Reached only after fetchToken succeeded, so the stored useCache matches the value sent.
      val updated = config.copy(
        sessionId = repository.activeSession.session.id,
        useCache = useCache
      )
      repository.update(updated)
    } catch (e: Exception) {
      // Failures while storing the entry are ignored.
    }
  }
}
