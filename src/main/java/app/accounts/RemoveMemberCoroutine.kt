/*
 * Removes one user from a list through the repository and, on success, drops the matching account
 * from the cached accounts; a failed call leaves state unchanged.
 */
package app.accounts

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ui.AccountsState

fun AccountSearchViewModel.removeMember(listId: String, userId: String) {
    viewModelScope.launch {
        repository.removeMembers(listId, listOf(userId))
            .onSuccess {
                val currentState = state.value
                val accounts = currentState.accounts
                // An Error state is carried over with the same error, since there is no loaded
                // list to edit.
                val updatedAccounts = if (accounts is AccountsState.Error) {
                    AccountsState.Error(accounts.error)
                } else {
                    val updatedList = (accounts as AccountsState.Success).data.toMutableList()
                    // Only the first account whose id equals userId is removed; with no match the
                    // copy is stored as it was.
                    val index = updatedList.indexOfFirst { it.id == userId }
                    if (index != -1) {
                        updatedList.removeAt(index)
                    }
                    AccountsState.Success(updatedList)
                }
                state.value = currentState.copy(accounts = updatedAccounts)
            }
    }
}
