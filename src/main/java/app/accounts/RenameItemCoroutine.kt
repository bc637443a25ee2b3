/*
 * Renames an item through the repository and replaces the cached entry with the item it returns,
 * emitting RENAME_ERROR on failure.
 */
package app.accounts

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun ListsViewModel.renameItem(listId: String, newName: String) {
    viewModelScope.launch {
        repository.renameItem(listId, newName).onSuccess {
            val currentState = state.value
            val updatedList = currentState.lists.toMutableList().apply {
                // If no cached item has listId, the list keeps its entries and does not gain the
                // renamed item.
                val index = indexOfFirst { it.id == listId }
                if (index != -1) {
                    set(index, it)
                }
            }
            state.value = currentState.copy(lists = updatedList)
        }.onFailure {
            refreshEvents.emit(ErrorKind.RENAME_ERROR)
        }
    }
}
