package model

import com.google.gson.annotations.SerializedName

/** A reaction to an announcement: an emoji's name, how many gave it, whether the user did, and a custom emoji's images. */
data class Reaction(
    val name: String,
    val count: Int,
    val me: Boolean,
    val url: String?,
    @SerializedName("static_url") val staticUrl: String?,
)
