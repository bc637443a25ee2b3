package itemsvm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import model.Account
import session.SessionHandle

/**
 * The view model of the account lists whose rows mute an account (itemsui.ItemListFragment, a
 * list's members; itemsui.ItemPickerFragment, the accounts found for a query): the accounts shown,
 * and the outcome of the last mute, which ItemMuteTask sends (null while none ran).
 */
class ItemViewModel(val api: SessionHandle) : ViewModel() {
    val accounts = MutableStateFlow<List<Account>>(emptyList())
    val muted = MutableStateFlow<Result<Any>?>(null)

    fun loadMembers(listId: String) = viewModelScope.launch {
        api.loadList(listId, 0).onSuccess { accounts.value = it }
    }

    fun search(query: String) = viewModelScope.launch {
        api.searchList(query, null, 40, null).onSuccess { accounts.value = it }
    }
}
