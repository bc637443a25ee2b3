package app.feed2

import app.dao.DaoCallable
import androidx.room.CoroutinesRoom

internal class LoadMutedStateTask(
  private val repository: SessionRepository,
  private val config: SessionConfig
) {
  suspend fun run() {
    try {
      val api = repository.api
      val sessionId = config.entry.sourceId()
      // Toggles the current state; an unknown state counts as unmuted.
      val newMuted = config.entry.details.muted?.let { !it } != false
      api.setMuted(newMuted, sessionId)
    } catch (e: Exception) {
      // The entry is only updated when the request succeeds.
      return
    }
    try {
      // Recomputed from the same unchanged entry, so it equals the value sent: null or false gives
      // true, and true gives false.
      val newMuted = config.entry.details.muted?.let { !it } != false
      val updated = config.copy(
        sessionId = repository.activeSession.session.id,
        muted = newMuted
      )
      // Stored through the session DAO rather than repository.update.
      val state = repository.database.sessionDao()
      CoroutinesRoom.execute(state.db, false, DaoCallable(state, 3, updated))
    } catch (e: Exception) {
      // Failures while storing the entry are ignored.
    }
  }
}
