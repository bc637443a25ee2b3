package media

import android.content.ContentResolver
import app.compose.flow.ComposeCoroutine
import app.compose.flow.ErrorHandlerCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import session.SessionHandle
import kotlinx.coroutines.flow.FlowCollector

/**
 * Uploads the media files of a new status to the server. ComposeCoroutine (kind 3) turns an item
 * into the flow of its upload (UploadProducer's), and ErrorHandlerCoroutine (kind 1) turns a
 * failure of that flow into an UploadFailure.
 */
class MediaUploader(private val resolver: ContentResolver, private val api: SessionHandle) {
    /** The events of the item's upload: an UploadSuccess, or an UploadFailure. */
    @Suppress("UNCHECKED_CAST")
    fun upload(item: MediaItem): Flow<UploadEvent> {
        val upload = ComposeCoroutine(this, null, 3) as suspend (FlowCollector<UploadEvent>, MediaItem) -> Unit
        val failure = ErrorHandlerCoroutine(1, null) as suspend (FlowCollector<UploadEvent>, Throwable) -> Unit
        return flow<UploadEvent> { upload(this, item) }.catch { failure(this, it) }
    }

    /** Sends the item's file to the server. */
    suspend fun send(item: MediaItem): UploadSuccess {
        val type = resolver.getType(item.uri)
        val bytes = withContext(Dispatchers.IO) { resolver.openInputStream(item.uri)!!.use { it.readBytes() } }
        val file = MultipartBody.Part.createFormData("file", item.uri.lastPathSegment, bytes.toRequestBody(type?.toMediaTypeOrNull()))
        return UploadSuccess(api.uploadMedia(file).id)
    }
}
