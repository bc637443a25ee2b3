package app.reactions

import kotlinx.coroutines.withContext
import qa.n0_2

suspend fun loadEmojisJob(viewModel: ReactionsViewModel) {
    // The fetch runs inside withContext; its result is handed on only after it returns.
    viewModel.emojis.i(withContext(n0_2.b) {
        viewModel.source.fetchFrom(Unit)
    })
}
