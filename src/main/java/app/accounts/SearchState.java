/*
 * Immutable value pairing an AccountsState with an optional list of matching accounts, compared by
 * value; copy's flag bits pick which fields come from an existing state.
 */
package app.accounts;

import java.util.List;

import java.util.Objects;

import model.Account;

import ui.AccountsState;

public final class SearchState {
  public final AccountsState accounts;
  public final List<Account> searchResult;

  public SearchState(AccountsState accountsState, List<Account> list) {
    this.accounts = accountsState;
    this.searchResult = list;
  }

  public String toString() {
    StringBuilder sb = new StringBuilder("State(accounts=");
    sb.append(this.accounts);
    sb.append(", searchResult=");
    sb.append(this.searchResult);
    sb.append(')');
    return sb.toString();
  }

  // Bit 1 keeps the current accounts, bit 2 the current search result
  public static SearchState copy(SearchState state, AccountsState accountsState, List list, int flags) {
    // Example: copy(s, null, emptyList, 1) keeps s.accounts and sets an empty result, as a blank
    // query does. Flags 3 returns an equal copy of s.
    if ((flags & 1) != 0) {
      accountsState = state.accounts;
    }
    if ((flags & 2) != 0) {
      list = state.searchResult;
    }
    return new SearchState(accountsState, list);
  }

  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof SearchState)) return false;
    SearchState other = (SearchState)obj;
    if (!Objects.equals(this.accounts, other.accounts)) return false;
    // A null result and an empty list are not equal, so the empty-query and blank-query states
    // differ.
    return Objects.equals(this.searchResult, other.searchResult);
  }

  public int hashCode() {
    // accounts must be non-null here, while a null searchResult simply adds 0.
    int result = this.accounts.hashCode();
    result *= 31;
    List searchResult = this.searchResult;
    return result + ((searchResult == null) ? 0 : searchResult.hashCode());
  }
}
