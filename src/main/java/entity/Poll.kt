package entity

import com.google.gson.annotations.SerializedName
import java.util.Date

/** A status's poll as the server sends it; ownVotes holds the indexes of the user's choices. */
data class Poll(
    val id: String,
    @SerializedName("expires_at") val expiresAt: Date?,
    val expired: Boolean,
    val multiple: Boolean,
    @SerializedName("votes_count") val votesCount: Int,
    @SerializedName("voters_count") val votersCount: Int?,
    val options: List<PollOption>,
    val voted: Boolean,
    @SerializedName("own_votes") val ownVotes: List<Int>?,
)
