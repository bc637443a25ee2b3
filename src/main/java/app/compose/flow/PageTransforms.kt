/*
 * Applies a per-item step to paging events: PageTransformTask passes each item of an Insert's
 * pages through transform, and PageAlternateTransformTask keeps only the items its predicate
 * accepts. Any other event passes on unchanged. Both rebuild the Insert through withPages, which
 * keeps page offsets, placeholder counts and load states. TransformingCollector waits for a
 * suspend transform on each value and emits its result.
 */
package app.compose.flow

import kotlin.coroutines.Continuation
import checks.Checks
import coroutines.SuspendLambda
import kotlinx.coroutines.flow.FlowCollector

/** The event with each loaded item through [transform] (PagingData.map's step). */
@Suppress("UNCHECKED_CAST")
class PageTransformTask(
    private val page: PageData,
    private val transform: Function1<Any?, Any?>,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * The argument p1 is ignored, and each call gets a fresh task bound to the caller's
     * continuation.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = PageTransformTask(page, transform, p2 as Continuation<Any?>).invokeSuspend(Unit)

    override fun invokeSuspend(o: Any?): Any? {
        Checks.throwOnFailure(o)
        return if (page is Insert) page.withPages { data -> data.map { transform(it) } } else page
    }
}

/** The event with only the loaded items that [predicate] keeps (PagingData.filter's step). */
@Suppress("UNCHECKED_CAST")
class PageAlternateTransformTask(
    private val page: PageData,
    private val predicate: Function1<Any?, Any?>,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = PageAlternateTransformTask(page, predicate, p2 as Continuation<Any?>).invokeSuspend(Unit)

    override fun invokeSuspend(o: Any?): Any? {
        Checks.throwOnFailure(o)
        // The predicate's result is cast to Boolean, so any other return type throws
        // ClassCastException.
        return if (page is Insert) page.withPages { data -> data.filter { predicate(it) as Boolean } } else page
    }
}

/**
 * Only each page's data changes, so a page filtered down to nothing stays as an empty page at its
 * offset.
 */
private fun Insert.withPages(change: (List<Any?>) -> List<Any?>) = Insert(
    loadType, pages.map { TransformablePage(it.originalPageOffset, change(it.data)) },
    placeholdersBefore, placeholdersAfter, sourceLoadStates, mediatorLoadStates,
)

/** Passes each value through the suspend [transform] to [collector] (map). */
class TransformingCollector(
    private val collector: FlowCollector<Any?>,
    private val transform: Function2<Any?, Any?, Any?>,
) : FlowCollector<Any?> {
    // Suspends until the transform has produced its result, then emits that result.
    override suspend fun emit(value: Any?) =
        collector.emit(kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { transform.invoke(value, it) })
}
