package app.announcements

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.instance.InstanceRepository
import app.reactions.addReactionJob
import app.reactions.loadEmojisJob
import app.reactions.removeReactionJob
import core.DependencyHandle
import entity.CustomEmoji
import kotlinx.coroutines.launch
import session.SessionHandle
import ui.EventSourceC
import ui.Resource

/**
 * The announcements screen's state: the announcements with their reactions (loaded by
 * announcement.LoadAnnouncements) and the server's custom emojis, loaded at the start from the
 * instance repository (its stored list when the server can't be reached). A reaction is sent only
 * while the announcements are loaded, not while they load again. The jobs are in
 * app.reactions, which calls this class ReactionsViewModel.
 */
class AnnouncementsViewModel(val source: InstanceRepository, val actions: DependencyHandle) : ViewModel() {
    val session: SessionHandle = source.api
    val events = MutableLiveData<Resource>()
    val statuses: LiveData<Resource> = events
    val emojis = MutableLiveData<List<CustomEmoji>>()
    val customEmojis: LiveData<List<CustomEmoji>> = emojis

    init {
        viewModelScope.launch { loadEmojisJob(this@AnnouncementsViewModel) }
    }

    fun addReaction(announcementId: String, name: String) =
        viewModelScope.launch { if (statuses.value is EventSourceC) addReactionJob(this@AnnouncementsViewModel, announcementId, name) }

    fun removeReaction(announcementId: String, name: String) =
        viewModelScope.launch { if (statuses.value is EventSourceC) removeReactionJob(this@AnnouncementsViewModel, announcementId, name) }
}
