package model

/** A media file attached to a status, or uploaded for one: image, gifv, video, audio or unknown. */
data class Attachment(val id: String, val type: String, val url: String) : java.io.Serializable
