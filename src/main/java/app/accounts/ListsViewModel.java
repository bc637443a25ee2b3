/*
 * Holds ListsState in a state flow, starting with no lists and loading state 1, plus an event
 * flow. refresh starts a full load only when one is not already running.
 */
package app.accounts;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.SharedFlowKt;

import kotlinx.coroutines.channels.BufferOverflow;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.MutableSharedFlow;

import app.util.ViewModelUtils;

import session.SessionHandle;

import kotlin.collections.CollectionsKt;

public final class ListsViewModel extends ViewModel {
  public final MutableStateFlow<ListsState> state;
  public final MutableSharedFlow<ErrorKind> refreshEvents;
  public final SessionHandle repository;

  public ListsViewModel(SessionHandle repository) {
    this.repository = repository;
    this.state = ViewModelUtils.createOptional(
      new ListsState(CollectionsKt.emptyList(), 1)
    );
    // With no replay and a one-slot buffer that drops the oldest event, emits never suspend, and
    // late collectors miss earlier events.
    this.refreshEvents = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
  }

  public void refresh() {
    ListsState data = (ListsState) this.state.getValue();
    // Loading state 2 means a load is already running
    if (data.loadingState != 2 && data.lists.isEmpty()) {
      // State 2 is set before launching, so a second refresh during the load returns without
      // starting another.
      this.state.setValue(ListsState.copy((ListsState) this.state.getValue(), null, 2, 1));
      LoadAllCoroutineKt.loadAll(this);
    }
  }
}
