package l8

import java.util.concurrent.Executor
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.consumeAsFlow

/** Kotlin's intrinsics and coroutine helpers, gathered under this name. */
object g_2 {
    /** Equality that allows null on either side (Intrinsics.areEqual). */
    @JvmStatic
    fun f(first: Any?, second: Any?): Boolean = checks.Checks.areEqual(first, second)

    /** Throws the failure that a coroutine was resumed with (Result's throwOnFailure). */
    @JvmStatic
    fun J0(o: Any?) = checks.Checks.throwOnFailure(o)

    /** The executor as a coroutine dispatcher. */
    @JvmStatic
    fun E(executor: Executor): CoroutineDispatcher = executor.asCoroutineDispatcher()

    /** The channel's elements as a flow, which consumes the channel (consumeAsFlow). */
    @JvmStatic
    fun <T> s(channel: ReceiveChannel<T>): ta.g_2<T> = object : ta.g_2<T> {
        override suspend fun a(collector: ta.h_2<T>) = channel.consumeAsFlow().collect(collector)
    }

    /** Collects the flow, running the suspend lambda [action] on each value. */
    @JvmStatic
    suspend fun <T> p(flow: Flow<T>, action: fa.p_2<in T, in Continuation<Unit>, out Any?>) =
        flow.collect { value -> suspendCoroutineUninterceptedOrReturn<Unit> { action.i(value, it) } }
}
