/*
 * Holds the SearchState for account search in a state flow, starting with an empty successful
 * account list and no search result; query edits set or clear the result or pass the query on, and
 * search starts a load only when needed.
 */
package app.accounts;

import androidx.lifecycle.ViewModel;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.util.ViewModelUtils;

import session.SessionHandle;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import ui.AccountsState;

public final class AccountSearchViewModel extends ViewModel {
  public final MutableStateFlow<SearchState> state;
  public final SessionHandle repository;

  public AccountSearchViewModel(SessionHandle repository) {
    this.repository = repository;
    this.state = ViewModelUtils.createOptional(
      new SearchState(new AccountsState.Success(CollectionsKt.emptyList()), null)
    );
  }

  /**
   * query must not be null. An empty query keeps accounts and sets a null result, while a
   * whitespace-only query such as "  " sets an empty list, so the two states stay distinct.
   */
  public void onQueryChanged(String query) {
    if (query.length() == 0) {
      state.setValue(SearchState.copy((SearchState) state.getValue(), null, null, 1));
    } else if (StringsKt.isBlank(query)) {
      state.setValue(SearchState.copy((SearchState) state.getValue(), null, CollectionsKt.emptyList(), 1));
    } else {
      SearchListCoroutineKt.searchList(this, query);
    }
  }

  public void search(String query) {
    SearchState data = (SearchState) this.state.getValue();
    // Only load while nothing is loaded yet or the loaded list is empty
    if (!(data.accounts instanceof AccountsState.Error)) {
      // An Error in accounts skips this check and always reaches the load.
      if (!((List) ((AccountsState.Success) data.accounts).data).isEmpty()) {
        return;
      }
    }
    LoadListCoroutineKt.loadList(this, query);
  }
}
