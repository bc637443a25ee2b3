package app.feed2

import entity.Poll

internal class VoteTask(
  private val repository: SessionRepository,
  private val entry: StatusEntry,
  private val choices: List<*>
) {
  suspend fun run() {
    val result = try {
      val statusId = entry.status.sourceId()
      val currentPoll = entry.status.details.poll
      // With no current poll, a null poll id is sent.
      repository.api.updatePoll(statusId, currentPoll?.id, choices)
    } catch (e: Exception) {
      // The entry is only updated when the request succeeds.
      return
    }
    try {
      // If the result is not a Poll, this cast throws and is swallowed below, so the entry stays
      // unchanged.
      val poll = result as Poll
      val updated = entry.copy(
        timelineUserId = repository.activeSession.session.id,
        poll = poll
      )
      repository.update(updated)
    } catch (e: Exception) {
      // Failures while storing the entry are ignored.
    }
  }
}
