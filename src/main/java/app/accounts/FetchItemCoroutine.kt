/*
 * Fetches one item and appends it to the end of the cached lists; a failure emits CREATE_ERROR on
 * refreshEvents.
 */
package app.accounts

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun ListsViewModel.fetchItem(itemId: String) {
    viewModelScope.launch {
        repository.fetchItem(itemId).onSuccess {
            val currentState = state.value
            state.value = currentState.copy(lists = currentState.lists + it)
        }.onFailure {
            refreshEvents.emit(ErrorKind.CREATE_ERROR)
        }
    }
}
