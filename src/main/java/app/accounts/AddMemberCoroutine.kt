/*
 * Adds one account to a list through the repository and, on success, appends it to the cached
 * accounts in the view model's state; a failed call leaves state unchanged.
 */
package app.accounts

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import model.Account
import ui.AccountsState

fun AccountSearchViewModel.addMember(listId: String, member: Account) {
    viewModelScope.launch {
        repository.addMembers(listId, listOf(member.id))
            .onSuccess {
                val currentState = state.value
                val accounts = currentState.accounts
                // Only a loaded Success list gains the member; an Error state is rebuilt with the
                // same error.
                val updatedAccounts = if (accounts is AccountsState.Error) {
                    AccountsState.Error(accounts.error)
                } else {
                    AccountsState.Success((accounts as AccountsState.Success).data + member)
                }
                state.value = currentState.copy(accounts = updatedAccounts)
            }
    }
}
