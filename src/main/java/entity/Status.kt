package entity

import com.google.gson.annotations.SerializedName
import model.Attachment

/**
 * A status as the server sends it, with its author and its content warning (spoilerText, empty
 * without one); a reblog carries the reblogged status, which actions go to. The
 * own account's marks on it are false when the server leaves them out.
 */
data class Status(
    val id: String,
    val reblog: Status?,
    val muted: Boolean?,
    val poll: Poll?,
    val bookmarked: Boolean = false,
    val favourited: Boolean = false,
    val pinned: Boolean = false,
    val reblogged: Boolean = false,
    @SerializedName("media_attachments") val attachments: List<Attachment>? = null,
    val content: String? = null,
    val emojis: List<CustomEmoji>? = null,
    val account: model.Account? = null,
    @SerializedName("spoiler_text") val spoilerText: String? = null,
) {
    /** The status that actions go to: the reblogged one, or this one. */
    val details: Status get() = reblog ?: this

    fun sourceId() = details.id
}
