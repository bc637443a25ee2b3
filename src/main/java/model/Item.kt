package model

import com.google.gson.annotations.SerializedName

/** The logged-in account's own profile as the server sends it (verify or update credentials). */
data class Item(
    val id: String,
    val username: String,
    @SerializedName("display_name") val displayName: String,
    val note: String,
    val locked: Boolean,
    val avatar: String?,
    val header: String?,
    val fields: List<Header>,
)
