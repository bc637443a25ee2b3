package app.accounts

import action.SaveResult
import okhttp3.MultipartBody.Part as f0_2
import okhttp3.RequestBody as n0_2
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ui.EventSourceC
import ui.UiState
import app.util.AppUtils

/**
 * Each nullable pair is split into two arguments, and a null pair passes null for both.
 */
fun HeadersViewModel.saveFiles(
    pageTitle: n0_2,
    pageBody: n0_2,
    pageFooter: n0_2,
    pageMeta: f0_2?,
    pageStyle: f0_2?,
    headerPair: Pair<n0_2, n0_2>?,
    bodyPair: Pair<n0_2, n0_2>?,
    footerPair: Pair<n0_2, n0_2>?,
    otherFile: Pair<n0_2, n0_2>?
) {
    viewModelScope.launch {
        repository.saveFiles(
            pageTitle, pageBody, pageFooter,
            pageMeta, pageStyle,
            headerPair?.first, headerPair?.second,
            bodyPair?.first, bodyPair?.second,
            footerPair?.first, footerPair?.second,
            otherFile?.first, otherFile?.second
        ).onSuccess {
            // The result event carries null, and the saved value reaches the store through
            // SaveResult.
            resultLiveData.value = EventSourceC(null)
            store.dispatch(SaveResult(it))
        }.onFailure {
            resultLiveData.value = UiState(errorState = AppUtils.getErrorMessage(it))
        }
    }
}
