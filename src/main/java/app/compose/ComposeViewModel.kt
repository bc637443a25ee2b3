package app.compose

import android.content.ContentResolver
import android.content.SharedPreferences
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dependency.ActivityDependency
import app.timeline.TimelineSupport
import com.google.gson.Gson
import com.keylesspalace.tusky.db.AppDatabase
import core.DependencyHandle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import media.MediaItem
import media.MediaUploader
import media.UploadFailure
import media.UploadSuccess
import session.SessionHandle
import streaming.StreamingHandle

/**
 * The compose screen's state: the media attached to the new status, each uploaded to the
 * server as it is picked, and its poll (the options; null without a poll). The graph's factory
 * hands it these dependencies.
 */
class ComposeViewModel(
    timelineSupport: TimelineSupport,
    val api: SessionHandle,
    dependencyHandle: DependencyHandle,
    activityDependency: ActivityDependency,
    sharedPreferences: SharedPreferences,
    appDatabase: AppDatabase,
    gson: Gson,
    streamingHandle: StreamingHandle,
) : ViewModel() {
    val media = MutableStateFlow<List<MediaItem>>(emptyList())
    val poll = MutableStateFlow<List<String>?>(null)
    private var lastId = 0

    /** Attaches the picked file and uploads it: a success gives the item the server's id, a failure removes it. */
    fun pickMedia(resolver: ContentResolver, uri: Uri) {
        val type = if (resolver.getType(uri)?.startsWith("video/") == true) MediaItem.TYPE_VIDEO else MediaItem.TYPE_IMAGE
        val item = MediaItem(++lastId, uri, type)
        media.update { it + item }
        viewModelScope.launch {
            MediaUploader(resolver, api).upload(item).collect { event ->
                media.update { list ->
                    when (event) {
                        is UploadSuccess -> list.map { if (it.localId == item.localId) it.copy(id = event.mediaId) else it }
                        is UploadFailure -> list.filter { it.localId != item.localId }
                    }
                }
            }
        }
    }

    fun addPoll() {
        poll.value = listOf("", "")
    }
}
