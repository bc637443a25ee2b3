package app.accounts

import kotlinx.coroutines.launch

fun ListMembersViewModel.searchList(query: String) {
    coroutineScope.launch {
        repository.searchList(query, null, 10, true).onSuccess {
            state.value = state.value.copy(searchResult = it)
        }.onFailure {
            // A failed search clears earlier results instead of keeping them.
            state.value = state.value.copy(searchResult = emptyList())
        }
    }
}
