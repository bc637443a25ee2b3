package data

import calls.CallTasks
import dto.EventSourceE
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import results.ActionResult
import retrofit2.Call
import session.SessionHandle

/** The server's actions on statuses and accounts. */
class ItemRepository(private val api: SessionHandle) {
    suspend fun dismissItem(id: String) = result(api.deleteStatus(id))

    suspend fun fetchItem(id: String) = result(api.getEventSource(id))

    /** Mutes the account, with its notifications or not, for the duration in seconds (null: for good). */
    suspend fun updateState(id: String, notifications: Boolean, duration: Int?) = result(api.mute(id, notifications, duration))

    fun setFavorite(favorite: Boolean, id: String) = ItemAction(api.mark(id, if (favorite) "favourite" else "unfavourite"))

    fun setWatched(watched: Boolean, id: String) = ItemAction(api.mark(id, if (watched) "bookmark" else "unbookmark"))

    private suspend fun <T : Any> result(call: Call<T>) =
        try {
            ActionResult(CallTasks.await(call), null)
        } catch (e: Exception) {
            ActionResult(null, e)
        }
}

/** A status action to send: its answer is the changed status, or the attached one when the server refuses. */
class ItemAction(private val call: Call<EventSourceE>) {
    private var before: EventSourceE? = null

    fun attach(event: EventSourceE) = apply { before = event }

    fun submit(): Deferred<EventSourceE?> = CoroutineScope(Dispatchers.IO).async {
        try {
            CallTasks.await(call)
        } catch (e: Exception) {
            before
        }
    }
}
