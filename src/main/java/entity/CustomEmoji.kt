package entity

import com.google.gson.annotations.SerializedName

/** One of the server's custom emojis: its shortcode, its (possibly animated) image and its still image. */
data class CustomEmoji(val shortcode: String, val url: String, @SerializedName("static_url") val staticUrl: String)
