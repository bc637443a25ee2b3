package streams

import app.compose.flow.PagingInput
import kotlinx.coroutines.flow.Flow

/** The paged data of a search view model's flow, as the copy's cachedIn shares it. */
typealias StateStream = Flow<PagingInput>
