package app.feed2

import app.database.SessionKeyCallable
import androidx.room.CoroutinesRoom

internal class FetchArtworkTask(
  private val repository: SessionRepository,
  private val config: SessionConfig
) {
  suspend fun run() {
    try {
      val handle = repository.artworkFetcher
      handle.fetch(config.key)
    } catch (e: Exception) {
      // The entry is only updated when the fetch succeeds.
      return
    }
    try {
      // Reached only after fetching config.key succeeded, and stores that key against the active
      // session id.
      val state = repository.database.sessionDao()
      val tracks = config.key
      val sessionData = repository.activeSession.session
      CoroutinesRoom.execute(state.db, false, SessionKeyCallable(state, tracks, sessionData.id))
    } catch (e: Exception) {
      // Failures while storing the entry are ignored.
    }
  }
}
