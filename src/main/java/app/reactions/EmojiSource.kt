package app.reactions

import retrofit2.await
import session.SessionHandle

/** Fetches the server's custom emojis; a refused request throws. */
class EmojiSource(private val api: SessionHandle) {
    suspend fun fetchFrom(key: Unit) = api.customEmojis().await()
}
