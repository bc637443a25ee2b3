package app.compose.flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Suspend members called as R8 left the calls: with the caller's continuation passed by hand.
// Each returns COROUTINE_SUSPENDED when the call suspended, and the continuation then gets the
// result; otherwise it returns the result.

/** Emits [value] (FlowCollector.emit). */
fun <T> ta.h_2<T>.b(value: T, continuation: Continuation<Any?>): Any? =
    suspend { b(value) }.startCoroutineUninterceptedOrReturn(continuation)

/** Collects the flow into [collector] (Flow.collect). */
fun <T> ta.g_2<T>.a(collector: ta.h_2<T>, continuation: Continuation<Any?>): Any? =
    suspend { a(collector) }.startCoroutineUninterceptedOrReturn(continuation)

/** Locks the mutex (Mutex.lock). */
fun ya.g_2.a(continuation: Continuation<Any?>): Any? =
    suspend { a() }.startCoroutineUninterceptedOrReturn(continuation)
