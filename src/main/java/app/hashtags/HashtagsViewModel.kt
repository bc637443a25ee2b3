package app.hashtags

import androidx.lifecycle.viewModelScope
import followedtags.FollowedTagsViewModel
import kotlinx.coroutines.launch
import session.SessionHandle

/**
 * A view model of the graph's map; its factory hands it these dependencies. It is the followed
 * tags screen's view model: it loads the tags that the own account follows from the server, then
 * has its source page them again. A failed load leaves the list empty.
 */
class HashtagsViewModel(private val sessionHandle: SessionHandle) : FollowedTagsViewModel() {
    init {
        viewModelScope.launch {
            runCatching { sessionHandle.followedTags() }.onSuccess { tags ->
                items.addAll(tags.map { "#" + it.name })
                currentSource?.invalidate()
            }
        }
    }
}
