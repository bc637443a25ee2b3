/*
 * Searches with the query and fixed arguments null, 10 and true, storing the results; any failure
 * clears them to an empty list.
 */
package app.accounts

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun AccountSearchViewModel.searchList(query: String) {
    viewModelScope.launch {
        repository.searchList(query, null, 10, true).onSuccess {
            state.value = state.value.copy(searchResult = it)
        }.onFailure {
            state.value = state.value.copy(searchResult = emptyList())
        }
    }
}
