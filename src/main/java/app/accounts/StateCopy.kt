package app.accounts

import model.Account
import model.AccountList
import ui.AccountsState

/** The named copy that the view models' Kotlin code calls on the two Java state classes. */
fun ListsState.copy(lists: List<AccountList> = this.lists, loadingState: Int = this.loadingState) =
    ListsState(lists, loadingState)

fun SearchState.copy(accounts: AccountsState = this.accounts, searchResult: List<Account>? = this.searchResult) =
    SearchState(accounts, searchResult)
