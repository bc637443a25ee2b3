package model

/** A media file attached to a status, or uploaded for one: image, gifv, video, audio or unknown. */
data class Attachment(val id: String, val type: String, val url: String) : java.io.Serializable {
    /** Whether the attachment is media the app shows in place: an image, a gif or a video. */
    val isShownInPlace: Boolean
        get() = type in setOf("image", "gifv", "video")
}
