package dto

import com.google.gson.annotations.SerializedName
import java.util.Date
import model.Account

/** A status as the server sends it, with its account and the own account's marks on it. */
data class EventSourceE(
    val id: String,
    @SerializedName("created_at") val createdAt: Date,
    val content: String,
    @SerializedName("favourited") val isFavorite: Boolean,
    @SerializedName("bookmarked") val isWatched: Boolean,
    val account: Account? = null,
)
