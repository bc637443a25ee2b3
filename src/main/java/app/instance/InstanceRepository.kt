package app.instance

import calls.CallTasks
import com.google.gson.Gson
import db.InstanceDao
import db.InstanceEntity
import entity.CustomEmoji
import instance.InstanceConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call
import session.SessionHandle

/** The instance's info and emoji list from the server, each kept in the database for when it can't be reached. */
class InstanceRepository(val api: SessionHandle, val dao: InstanceDao, val instanceName: String) : InstanceConfig {
    override suspend fun getInstanceInfo(): InstanceInfo = fetchInstance(this)

    /** The stored info, or a row without limits when none is stored. */
    suspend fun loadCachedInstance(): InstanceEntity = withContext(Dispatchers.IO) {
        dao.loadInstance(instanceName)
            ?: InstanceEntity(instanceName, null, null, null, null, null, null, null, null, null, null, null, null, null, null)
    }

    /** The custom emojis (fetchList), under the name that the announcements' emoji load calls. */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchFrom(key: Unit) = fetchList(this) as List<CustomEmoji>

    suspend fun loadCachedList(): List<*> = withContext(Dispatchers.IO) {
        dao.loadList(instanceName)?.let { Gson().fromJson(it, Array<CustomEmoji>::class.java).toList() } ?: emptyList<CustomEmoji>()
    }

    companion object {
        fun fromEntity(entity: InstanceEntity) = with(entity) {
            InstanceInfo(
                maximumTootCharacters, maxPollOptions, maxPollOptionLength, minPollDuration, maxPollDuration,
                charactersReservedPerUrl, videoSizeLimit, imageSizeLimit, imageMatrixLimit, maxMediaAttachments,
                maxFields, maxFieldNameLength, maxFieldValueLength, version,
            )
        }
    }
}

/** The server's limits, each null where the server gives none. */
data class InstanceInfo(
    val maxChars: Int?,
    val pollMaxOptions: Int?,
    val pollMaxLength: Int?,
    val pollMinDuration: Int?,
    val pollMaxDuration: Int?,
    val charactersReservedPerUrl: Int?,
    val videoSizeLimit: Long?,
    val imageSizeLimit: Long?,
    val imageMatrixLimit: Int?,
    val maxMediaAttachments: Int?,
    val maxFields: Int?,
    val maxFieldNameLength: Int?,
    val maxFieldValueLength: Int?,
    val version: String?,
)

/** The value of a successful result (kotlin.Result keeps its own `value` internal). */
internal val <T> Result<T>.value: T get() = getOrThrow()

// A Retrofit suspend call declared to return kotlin.Result came back double-wrapped (ClassCastException)
// when run with the other tests, so these two wrap plain Retrofit calls in a Result here.
internal suspend fun SessionHandle.getInstance(domain: String?) = result(instance(domain))

internal suspend fun SessionHandle.getList() = result(customEmojis())

private suspend fun <T : Any> result(call: Call<T>): Result<T> =
    try {
        Result.success(CallTasks.await(call))
    } catch (e: Exception) {
        Result.failure(e)
    }
