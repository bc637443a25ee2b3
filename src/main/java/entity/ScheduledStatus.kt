package entity

import com.google.gson.annotations.SerializedName

/** A status the own account scheduled: posted by the server at scheduled_at, with its text. */
data class ScheduledStatus(val id: String, @SerializedName("scheduled_at") val scheduledAt: String, val params: Params) {
    data class Params(val text: String)
}
