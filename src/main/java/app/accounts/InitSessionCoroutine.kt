/*
 * Starts a session through the repository, reporting loading, success and failure as values of
 * loadingLiveData and keeping the result as selectedItem.
 */
package app.accounts

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ui.EventSourceC
import ui.LoadingEvent
import ui.UiState

fun HeadersViewModel.initSession() {
    viewModelScope.launch {
        // Any non-null value other than UiState, such as loading or success, stops a second start.
        if (loadingLiveData.value != null && loadingLiveData.value !is UiState) return@launch
        loadingLiveData.value = LoadingEvent(null)
        repository.initSession(null, null)
            .onSuccess {
                selectedItem = it
                loadingLiveData.value = EventSourceC(it)
            }.onFailure {
                loadingLiveData.value = UiState()
            }
    }
}
