package calls

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import retrofit2.Call
import retrofit2.await

object CallTasks {
    /** The call's body; a refused request throws its HttpException, a failed connection its IOException. */
    suspend fun <T : Any> await(call: Call<T>): T = call.await()

    /** Starts the block in the scope and hands back its result to come. */
    fun <T> async(scope: CoroutineScope, block: suspend (CoroutineScope) -> T): Deferred<T> =
        scope.async { block(this) }
}
