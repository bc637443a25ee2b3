/*
 * Deletes an item through the repository, then drops it from the cached lists on success, or emits
 * DELETE_ERROR on refreshEvents on failure.
 */
package app.accounts

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun ListsViewModel.deleteItem(itemId: String) {
    viewModelScope.launch {
        repository.deleteItem(itemId)
            .onSuccess {
                val currentState = state.value
                val updatedList = currentState.lists.toMutableList().apply {
                    // Only the first item with a matching id is removed; when none matches (index
                    // -1), the copied list is stored unchanged.
                    val index = indexOfFirst { it.id == itemId }
                    if (index != -1) {
                        removeAt(index)
                    }
                }
                state.value = currentState.copy(lists = updatedList)
            }
            .onFailure { exception ->
                refreshEvents.emit(ErrorKind.DELETE_ERROR)
            }
    }
}
