package app.search

import androidx.lifecycle.ViewModel
import app.compose.flow.ComposeCoroutine
import core.DependencyHandle
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.transformLatest
import session.SessionHandle
import kotlinx.coroutines.flow.FlowCollector

/**
 * A search's state (search.SearchScreen): the query, and the accounts found for it in pages, which
 * ComposeCoroutine (kind 4) pages anew for each query. The graph's factory hands it these
 * dependencies. The search screen pages the same through repository.SearchPagesViewModel.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class SearchViewModel(val api: SessionHandle, dependencyHandle: DependencyHandle) : ViewModel() {
    /** The key the pages start at: none, the first page. */
    val contextId: Int? = null
    private val query = MutableStateFlow("")
    val currentQuery: String get() = query.value

    @Suppress("UNCHECKED_CAST")
    val results: Flow<Any?> = query.transformLatest<String, Any?> {
        (ComposeCoroutine(this@SearchViewModel, null, 4) as suspend (FlowCollector<Any?>, String) -> Unit)(this, it)
    }

    fun search(text: String) {
        query.value = text
    }
}
