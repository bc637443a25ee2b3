package entity

import com.google.gson.annotations.SerializedName

/** One choice of a poll and its votes. */
data class PollOption(val title: String, @SerializedName("votes_count") val votesCount: Int)
