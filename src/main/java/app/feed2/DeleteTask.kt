package app.feed2

import app.database.SessionKeyCallable
import androidx.room.CoroutinesRoom

internal class DeleteTask(
  private val repository: SessionRepository,
  private val entry: StatusEntry
) {
  suspend fun run() {
    try {
      repository.statusDeletion.delete(entry.serverId)
    } catch (e: Exception) {
      // The entry is only updated when the deletion succeeds.
      return
    }
    try {
      // Reached only after deleting entry.serverId succeeded, and deletes its row of the active
      // account.
      val dao = repository.database.sessionDao()
      val account = repository.activeSession.session
      CoroutinesRoom.execute(dao.db, false, SessionKeyCallable(dao, entry.serverId, account.id))
    } catch (e: Exception) {
      // Failures while storing the entry are ignored.
    }
  }
}
