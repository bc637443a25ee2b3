package app.accounts

import kotlinx.coroutines.launch

fun HeadersViewModel.fetchItem(itemId: String) {
    coroutineScope.launch {
        repository.fetchItem(itemId).onSuccess {
            val currentState = state.value
            state.value = currentState.copy(lists = currentState.lists + it)
        }.onFailure {
            // A fetch failure is reported as CREATE_ERROR and the lists are left unchanged.
            refreshEvents.emit(ErrorKind.CREATE_ERROR)
        }
    }
}
