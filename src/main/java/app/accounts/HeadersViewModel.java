/*
 * Holds a session handle, a dependency handle, the application, four live-data holders that start
 * empty and a settable selectedItem, plus a uiState flow built at construction. uiState is
 * collected eagerly in the view model's scope. The static toPair turns a Header into a name/value
 * pair of form-data request bodies.
 */
package app.accounts;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import model.Header;
import model.Item;

import compose.FlowBuilder;

import instance.InstanceConfig;

import core.DependencyHandle;

import session.SessionHandle;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.Pair;

public final class HeadersViewModel extends ViewModel {
  public final SessionHandle repository;
  public final DependencyHandle store;
  public final MutableLiveData loadingLiveData;
  public final MutableLiveData errorLiveData;
  public final MutableLiveData successLiveData;
  public final MutableLiveData resultLiveData;
  public final Application application;
  public final StateFlow uiState;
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
    // Each holder starts with no value set.
    loadingLiveData = new MutableLiveData();
    errorLiveData = new MutableLiveData();
    successLiveData = new MutableLiveData();
    resultLiveData = new MutableLiveData();
    // stateIn with Eagerly starts collecting the builder's flow as soon as the constructor runs,
    // and keeps collecting until viewModelScope is cancelled when the view model is cleared. Until
    // the first emission, uiState reads null, which is the initial value passed here.
    FlowBuilder builder = new FlowBuilder(6, config);
    uiState = FlowKt.stateIn(
      FlowKt.flow(builder),
      ViewModelKt.getViewModelScope(this),
      SharingStarted.Companion.getEagerly(), null
    );
  }

  /**
   * Returns null when ignore is true, even for a non-null header, and when the header is null.
   * Otherwise the name and value are encoded the same way, as multipart form data.
   */
  public static Pair<RequestBody, RequestBody> toPair(Header header, boolean ignore) {
    if (ignore || header == null) {
      return null;
    }
    // The first element is built from the name and the second from the value, both typed as
    // multipart form data.
    return new Pair<>(
      RequestBody.create(header.getName(), MultipartBody.FORM),
      RequestBody.create(header.getValue(), MultipartBody.FORM)
    );
  }
}
