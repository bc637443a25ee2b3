/*
 * Sends display name, note, locked flag, optional avatar and header parts and up to four optional
 * field pairs to the repository in one call. The outcome is reported through resultLiveData, and a
 * success is also dispatched to store.
 */
package app.accounts

import action.SaveResult
import okhttp3.MultipartBody
import okhttp3.RequestBody
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ui.EventSourceC
import ui.UiState
import app.util.AppUtils

fun HeadersViewModel.saveFiles(
    displayName: RequestBody,
    note: RequestBody,
    locked: RequestBody,
    avatar: MultipartBody.Part?,
    header: MultipartBody.Part?,
    field0: Pair<RequestBody, RequestBody>?,
    field1: Pair<RequestBody, RequestBody>?,
    field2: Pair<RequestBody, RequestBody>?,
    field3: Pair<RequestBody, RequestBody>?
) {
    viewModelScope.launch {
        // Each pair is split into its two parts; a null pair passes null for both.
        repository.saveFiles(
            displayName, note, locked,
            avatar, header,
            field0?.first, field0?.second,
            field1?.first, field1?.second,
            field2?.first, field2?.second,
            field3?.first, field3?.second
        ).onSuccess {
            resultLiveData.value = EventSourceC(null)
            // This dispatch runs after resultLiveData is set to an EventSourceC carrying null.
            store.dispatch(SaveResult(it))
        }.onFailure {
            // AppUtils.getErrorMessage turns the failure into the errorState text.
            resultLiveData.value = UiState(errorState = AppUtils.getErrorMessage(it))
        }
    }
}
