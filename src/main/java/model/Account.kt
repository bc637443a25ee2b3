package model

import com.google.gson.annotations.SerializedName

/** An account as the server sends it (a list member or a search result). */
data class Account(
    val id: String,
    val username: String,
    val acct: String,
    @SerializedName("display_name") val displayName: String,
    val avatar: String?,
)
