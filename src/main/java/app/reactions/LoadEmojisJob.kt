/*
 * Fetches emojis on the IO dispatcher, then publishes the result.
 */
package app.reactions

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

suspend fun loadEmojisJob(viewModel: ReactionsViewModel) {
    viewModel.emojis.setValue(withContext(Dispatchers.IO) {
        viewModel.source.fetchFrom(Unit)
    })
}
