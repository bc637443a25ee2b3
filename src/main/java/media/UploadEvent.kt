package media

/** What an upload of a media file ends in. */
sealed interface UploadEvent

/** The server keeps the file under this id. */
data class UploadSuccess(val mediaId: String) : UploadEvent

/** The upload failed: the server refused the file or could not be reached. */
data class UploadFailure(val throwable: Throwable) : UploadEvent
