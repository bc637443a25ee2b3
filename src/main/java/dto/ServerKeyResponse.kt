package dto

import com.google.gson.annotations.SerializedName

/** The server's answer to a push subscription: its key, which signs the pushes it sends. */
data class ServerKeyResponse(@SerializedName("server_key") val serverKey: String)
