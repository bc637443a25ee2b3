/*
 * Loads every list into state and sets loadingState to 3 on success, or to 4 or 5 on failure
 * depending on the exception type.
 */
package app.accounts

import java.io.IOException
import java.net.ConnectException
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun ListsViewModel.loadAll() {
    viewModelScope.launch {
        repository.loadAll()
            .onSuccess {
                // The lists and the loadingState change in one copy, so observers never see the
                // new lists with the old loadingState.
                state.value = state.value.copy(lists = it, loadingState = 3)
            }.onFailure { exception ->
                // Network failures are reported as 4, any other failure as 5
                state.value = when (exception) {
                    is IOException, is ConnectException -> state.value.copy(loadingState = 4)
                    else -> state.value.copy(loadingState = 5)
                }
            }
    }
}
