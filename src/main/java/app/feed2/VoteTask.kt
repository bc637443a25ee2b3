package app.feed2

import entity.Poll

internal class PollPlaylistTask(
  private val repository: SessionRepository,
  private val config: SessionConfig,
  private val items: List<*>
) {
  suspend fun run() {
    val result = try {
      val api = repository.api
      val sessionId = config.entry.sourceId()
      val currentPoll = config.entry.details.poll
      // With no current poll, a null poll id is sent.
      api.updatePoll(sessionId, currentPoll?.id, items)
    } catch (e: Exception) {
      // The entry is only updated when the request succeeds.
      return
    }
    try {
      // If the result is not a Poll, this cast throws and is swallowed below, so the entry stays
      // unchanged.
      val poll = result as Poll
      val updated = config.copy(
        sessionId = repository.activeSession.session.id,
        poll = poll
      )
      repository.update(updated)
    } catch (e: Exception) {
      // Failures while storing the entry are ignored.
    }
  }
}
