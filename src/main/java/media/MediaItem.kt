package media

import android.net.Uri

/** A media file attached to a new status: its content, its type (1 an image, 2 a video) and, once uploaded, the server's id. */
data class MediaItem(val localId: Int, val uri: Uri, val type: Int, val id: String? = null) {
    companion object {
        const val TYPE_IMAGE = 1
        const val TYPE_VIDEO = 2
    }
}
