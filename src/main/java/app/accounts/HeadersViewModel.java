package app.accounts;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import encoding.Encodings;

import model.Header;
import model.Item;

import app.compat.CompatCallbacks;

import compose.FlowBuilder;

import instance.InstanceConfig;

import core.DependencyHandle;

import session.SessionHandle;

import qa.RxPlugins;

import flow.FlowSource;
import flow.ObservableState;

import common.Utils;

import format.GsonConfig;

import tuples.ValuePair;

/**
 * Holds the loading, error, success and result LiveData and a ui state built from the given
 * config.
 */
public final class HeadersViewModel extends ViewModel {
  public final SessionHandle repository;
  public final DependencyHandle store;
  public final MutableLiveData loadingLiveData;
  public final MutableLiveData errorLiveData;
  public final MutableLiveData successLiveData;
  public final MutableLiveData resultLiveData;
  public final Application application;
  public final ObservableState uiState;
  public Item selectedItem;

  public HeadersViewModel(
    SessionHandle sessionHandle,
    DependencyHandle dependencyHandle,
    Application app,
    InstanceConfig config
  ) {
    repository = sessionHandle;
    store = dependencyHandle;
    application = app;
    loadingLiveData = new MutableLiveData();
    errorLiveData = new MutableLiveData();
    successLiveData = new MutableLiveData();
    resultLiveData = new MutableLiveData();
    FlowBuilder builder = new FlowBuilder(6, config);
    // The state runs in this ViewModel's scope, so it lives only as long as the ViewModel.
    uiState = Utils.stateIn(
      new FlowSource(0, builder),
      RxPlugins.viewModelScope(this),
      CompatCallbacks.SURROGATE_FORWARD
    );
  }

  /**
   * Returns null when ignore is true, even for a non-null header, and when the header is null.
   * Otherwise the name and value are encoded the same way, as Encodings.DEFAULT.
   */
  public static ValuePair toPair(Header header, boolean ignore) {
    if (ignore || header == null) {
      return null;
    }
    return new ValuePair(
      GsonConfig.encode(header.getName(), Encodings.DEFAULT),
      GsonConfig.encode(header.getValue(), Encodings.DEFAULT)
    );
  }
}
