package dto

import com.google.gson.annotations.SerializedName
import java.util.Date

/** A status as the server sends it, with the own account's marks on it. */
data class EventSourceE(
    val id: String,
    @SerializedName("created_at") val createdAt: Date,
    val content: String,
    @SerializedName("favourited") val isFavorite: Boolean,
    @SerializedName("bookmarked") val isWatched: Boolean,
)
