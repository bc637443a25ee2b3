/*
 * Immutable value pairing a list of AccountList with an int loading state, compared by value;
 * copy's flag bits choose which fields to keep.
 */
package app.accounts;

import java.util.ArrayList;
import java.util.List;

import java.util.Objects;

import enums.EnumNames;

import model.AccountList;

public final class ListsState {
  public final List<AccountList> lists;
  public final int loadingState;

  public ListsState(List<AccountList> list, int i) {
    this.lists = list;
    this.loadingState = i;
  }

  public String toString() {
    return new StringBuilder("State(lists=").append(lists).append(", loadingState=").append(EnumNames.describe(loadingState)).append(')').toString();
  }

  // Bit 1 keeps the current lists, bit 2 the current loading state
  public static ListsState copy(ListsState state, ArrayList lists, int loadingState, int flags) {
    // Example: ListsViewModel passes flags 1 with loading state 2, which keeps the lists and sets
    // state 2. Flags 3 returns an equal copy and ignores both arguments.
    return new ListsState(
      ((flags & 1) != 0) ? state.lists : lists,
      ((flags & 2) != 0) ? state.loadingState : loadingState
    );
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ListsState)) {
      return false;
    }
    ListsState that = (ListsState) other;
    return Objects.equals(this.lists, that.lists) &&
           this.loadingState == that.loadingState;
  }

  @Override
  public int hashCode() {
    // An empty list hashes to 1 under the List contract, so an empty list with loading state 1
    // gives 1 * 31 + 1 = 32.
    int result = lists.hashCode() * 31;
    result += Integer.hashCode(loadingState);
    return result;
  }
}
