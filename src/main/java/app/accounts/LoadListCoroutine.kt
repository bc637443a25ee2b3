/*
 * Loads the accounts of one list and stores them as AccountsState.Success, or the thrown error as
 * AccountsState.Error.
 */
package app.accounts

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ui.AccountsState

fun AccountSearchViewModel.loadList(listId: String) {
    viewModelScope.launch {
        repository.loadList(listId, 0).onSuccess {
            state.value = state.value.copy(accounts = AccountsState.Success(it))
        }.onFailure {
            state.value = state.value.copy(accounts = AccountsState.Error(it))
        }
    }
}
