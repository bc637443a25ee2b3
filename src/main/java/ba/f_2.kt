package ba

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.FunctionBase

/**
 * A suspend lambda under the names R8 gave its members (kotlin's own SuspendLambda is internal to
 * the standard library): [p] runs the body from its label (invokeSuspend) and [a] makes a new
 * instance for a receiver (create). When the body, resumed, no longer suspends, its result or
 * failure resumes [completion].
 */
abstract class f_2(override val arity: Int, private val completion: Continuation<Any?>?) :
    Continuation<Any?>, FunctionBase<Any?> {

    abstract fun p(o: Any?): Any?

    open fun a(value: Any?, continuation: Continuation<*>): Continuation<Unit> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    override val context: CoroutineContext
        get() = completion!!.context

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            val value = p(result.getOrThrow())
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        completion!!.resumeWith(outcome)
    }
}
