package app.accounts;

import androidx.lifecycle.ViewModel;

import sharing.SharedFlows;

import qa.RxPlugins;

import channels.OverflowStrategy;

import flow.EventSourceD;

import flow.EventSourceL;

import app.util.AppUtils;

import session.SessionHandle;

import coroutines.Coroutines;

import collections.Defaults;

public final class ListsViewModel extends ViewModel {
  public final EventSourceD state;
  public final EventSourceL refreshEvents;
  public final SessionHandle repository;

  public ListsViewModel(SessionHandle repository) {
    this.repository = repository;
    this.state = AppUtils.createOptional(
      new ListsState(Defaults.EMPTY_LIST, 1)
    );
    this.refreshEvents = SharedFlows.create(0, 1, OverflowStrategy.DROP_OLDEST);
  }

  /**
   * Loads only when the list is empty, so a list that already has items is never reloaded here.
   */
  public void refresh() {
    ListsState data = (ListsState) this.state.getValue();
    // Loading state 2 means a load is already running
    if (data.loadingState != 2 && data.lists.isEmpty()) {
      // Set to 2 before launching, so a second call made before the load ends returns early.
      this.state.setValue(ListsState.copy((ListsState) this.state.getValue(), null, 2, 1));
      Coroutines.launch(
        RxPlugins.viewModelScope(this), null, 0,
        new LoadAllCoroutine(this, null), 3
      );
    }
  }
}
