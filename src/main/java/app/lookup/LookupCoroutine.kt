package app.lookup

import model.EventSourceE

/**
 * Fetches the single event source for query; a failed task throws from await.
 */
internal suspend fun lookup(
    repo: PageSource,
    query: String,
): EventSourceE = PageSource.resolveId(repo, query)
