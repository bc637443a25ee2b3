package session

/**
 * The outcome of an API call: its value, or the HttpException of a refused request or the
 * IOException of a failed connection. A plain class: a Retrofit suspend call hands it back intact,
 * where kotlin.Result, an inline class, arrives wrapped twice when the response comes before the
 * call suspends.
 */
class NetworkResult<out T>(@PublishedApi internal val value: Any?, @PublishedApi internal val failure: Throwable?) {

    @Suppress("UNCHECKED_CAST")
    inline fun onSuccess(action: (T) -> Unit): NetworkResult<T> {
        if (failure == null) action(value as T)
        return this
    }

    inline fun onFailure(action: (Throwable) -> Unit): NetworkResult<T> {
        if (failure != null) action(failure)
        return this
    }

    @Suppress("UNCHECKED_CAST")
    fun getOrNull(): T? = if (failure == null) value as T else null
}
