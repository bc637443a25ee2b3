package app.compose.flow

import kotlin.coroutines.Continuation

/** The event with each loaded item through [transform] (PagingData.map's step). */
@Suppress("UNCHECKED_CAST")
class PageTransformTask(
    private val page: PageData,
    private val transform: fa.l_2<Any?, Any?>,
    continuation: Continuation<Any?>?,
) : ba.f_2(2, continuation), fa.p_2<Any?, Any?, Any?> {
    override fun i(p1: Any?, p2: Any?): Any? = PageTransformTask(page, transform, p2 as Continuation<Any?>).p(Unit)

    override fun p(o: Any?): Any? {
        l8.g_2.J0(o)
        return if (page is Insert) page.withPages { data -> data.map { transform(it) } } else page
    }
}

/** The event with only the loaded items that [predicate] keeps (PagingData.filter's step). */
@Suppress("UNCHECKED_CAST")
class PageAlternateTransformTask(
    private val page: PageData,
    private val predicate: fa.l_2<Any?, Any?>,
    continuation: Continuation<Any?>?,
) : ba.f_2(2, continuation), fa.p_2<Any?, Any?, Any?> {
    override fun i(p1: Any?, p2: Any?): Any? = PageAlternateTransformTask(page, predicate, p2 as Continuation<Any?>).p(Unit)

    override fun p(o: Any?): Any? {
        l8.g_2.J0(o)
        return if (page is Insert) page.withPages { data -> data.filter { predicate(it) as Boolean } } else page
    }
}

private fun Insert.withPages(change: (List<Any?>) -> List<Any?>) = Insert(
    loadType, pages.map { TransformablePage(it.originalPageOffset, change(it.data)) },
    placeholdersBefore, placeholdersAfter, sourceLoadStates, mediatorLoadStates,
)

/** Passes each value through the suspend [transform] to [collector] (map); [kind] 2 is the one R8 left. */
class TransformingCollector(
    private val collector: ta.h_2<Any?>,
    @Suppress("unused") private val kind: Int,
    private val transform: fa.p_2<Any?, Any?, Any?>,
) : ta.h_2<Any?> {
    override suspend fun b(value: Any?) =
        collector.b(kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { transform.i(value, it) })
}
