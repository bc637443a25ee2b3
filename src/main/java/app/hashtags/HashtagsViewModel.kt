package app.hashtags

import followedtags.FollowedTagsViewModel
import listing.Reloading
import session.SessionHandle

/**
 * A view model of the graph's map; its factory hands it these dependencies. It is the followed
 * tags screen's view model: each refresh of its source (the first load, a retry) loads the tags
 * that the own account follows from the server; a failed load is the refresh's error.
 */
class HashtagsViewModel(private val sessionHandle: SessionHandle) : FollowedTagsViewModel(), Reloading {
    override suspend fun reload() {
        val tags = sessionHandle.followedTags()
        items.clear()
        items.addAll(tags.map { "#" + it.name })
    }
}
