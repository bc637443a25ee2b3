package app.lookup

import model.EventSourceE

/**
 * Fetches the status with this id; a failed request throws from await.
 */
internal suspend fun lookup(
    repo: PageSource,
    statusId: String,
): EventSourceE = PageSource.fetchStatus(repo, statusId)
