package ui

import model.Account

/** The members of a list as the list-members view model holds them: loaded, or the load's failure. */
sealed class AccountsState {
    data class Success(@JvmField val data: List<Account>) : AccountsState()

    data class Error(@JvmField val error: Throwable) : AccountsState()
}
