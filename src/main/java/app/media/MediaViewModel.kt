package app.media

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import core.DependencyHandle
import kotlinx.coroutines.launch
import session.SessionHandle
import ui.EventSourceC
import ui.LoadingEvent
import ui.Resource
import ui.UiState

/**
 * The account media screen's state (account.AccountMediaFragment): the media of all the
 * account's statuses, as their load goes. The graph's factory hands it these dependencies.
 */
class MediaViewModel(val api: SessionHandle, dependencyHandle: DependencyHandle) : ViewModel() {
    val media = MutableLiveData<Resource>()

    fun load(accountId: String) = viewModelScope.launch {
        media.value = LoadingEvent(null)
        media.value = runCatching {
            val statuses = mutableListOf<entity.Status>()
            val attachments = { statuses.flatMap { it.attachments.orEmpty() } }
            // Page after page (each older than the last status, shown as it comes), until the server has no more
            while (statuses.addAll(api.accountMedia(accountId, statuses.lastOrNull()?.id))) media.value = EventSourceC(attachments())
            attachments()
        }.fold({ EventSourceC(it) }, { UiState(null, null, it) })
    }
}
