package app.accounts;

import androidx.lifecycle.ViewModel;

import java.util.List;

import qa.RxPlugins;

import flow.EventSourceD;

import app.util.AppUtils;

import session.SessionHandle;

import text.TextChecks;

import coroutines.Coroutines;

import collections.Defaults;

import state.Idle;
import state.Loaded;

/**
 * Holds the account list and the current search result; the UI reads both from one state value.
 */
public final class AccountSearchViewModel extends ViewModel {
  public final EventSourceD state;
  public final SessionHandle repository;

  public AccountSearchViewModel(SessionHandle repository) {
    this.repository = repository;
    this.state = AppUtils.createOptional(
      new SearchState(new Loaded(Defaults.EMPTY_LIST), null)
    );
  }

  /**
   * The query must not be null. An empty query clears the result to null. A blank query yields an
   * empty list. Only other text starts a search.
   */
  public void onQueryChanged(String query) {
    if (query.length() == 0) {
      // Flags 1 keep the current accounts and set searchResult to null.
      state.setValue(SearchState.copy((SearchState) state.getValue(), null, null, 1));
    } else if (TextChecks.isBlank(query)) {
      // A whitespace-only query shows an empty result without running a search.
      state.setValue(SearchState.copy((SearchState) state.getValue(), null, Defaults.EMPTY_LIST, 1));
    } else {
      Coroutines.launch(
        RxPlugins.viewModelScope(this), null, 0,
        new SearchListCoroutine(this, query, null), 3
      );
    }
  }

  public void search(String query) {
    SearchState data = (SearchState) this.state.getValue();
    // Only load while nothing is loaded yet or the loaded list is empty
    if (!(data.accounts instanceof Idle)) {
      // Any state other than Idle must be a Loaded holding a List, or this cast throws.
      if (!((List) ((Loaded) data.accounts).data).isEmpty()) {
        return;
      }
    }
    Coroutines.launch(
      RxPlugins.viewModelScope(this), null, 0,
      new LoadListCoroutine(this, query, null), 3
    );
  }
}
