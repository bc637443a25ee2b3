package app.compose.flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.Mutex

// Suspend members called with the caller's continuation passed by hand.
// Each returns COROUTINE_SUSPENDED when the call suspended, and the continuation then gets the
// result; otherwise it returns the result.

/** Emits [value] (FlowCollector.emit). */
fun <T> FlowCollector<T>.emit(value: T, continuation: Continuation<Any?>): Any? =
    suspend { emit(value) }.startCoroutineUninterceptedOrReturn(continuation)

/** Collects the flow into [collector] (Flow.collect). */
fun <T> Flow<T>.collect(collector: FlowCollector<T>, continuation: Continuation<Any?>): Any? =
    suspend { collect(collector) }.startCoroutineUninterceptedOrReturn(continuation)

/** Locks the mutex for [owner] (Mutex.lock). */
fun Mutex.lock(owner: Any?, continuation: Continuation<Any?>): Any? =
    suspend { lock(owner) }.startCoroutineUninterceptedOrReturn(continuation)

/** Runs the suspend lambda [block] on [context] (withContext). */
@Suppress("UNCHECKED_CAST")
fun withContext(context: CoroutineContext, block: Function2<*, *, *>, continuation: Continuation<Any?>): Any? =
    suspend { kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> Any?) }
        .startCoroutineUninterceptedOrReturn(continuation)
