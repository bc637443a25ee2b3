package app.feed2

import app.dao.DaoCallable
import androidx.room.CoroutinesRoom

internal class ToggleMuteTask(
  private val repository: SessionRepository,
  private val entry: StatusEntry
) {
  suspend fun run() {
    try {
      val statusId = entry.status.sourceId()
      // Toggles the current state; an unknown state counts as unmuted.
      val newMuted = entry.status.details.muted?.let { !it } != false
      repository.api.setMuted(newMuted, statusId)
    } catch (e: Exception) {
      // The entry is only updated when the request succeeds.
      return
    }
    try {
      // Recomputed from the same unchanged entry, so it equals the value sent: null or false gives
      // true, and true gives false.
      val newMuted = entry.status.details.muted?.let { !it } != false
      val updated = entry.copy(
        timelineUserId = repository.activeSession.session.id,
        muted = newMuted
      )
      // Stored through the session DAO rather than repository.update.
      val dao = repository.database.sessionDao()
      CoroutinesRoom.execute(dao.db, false, DaoCallable(dao, 3, updated))
    } catch (e: Exception) {
      // Failures while storing the entry are ignored.
    }
  }
}
