package app.compose.flow

import kotlinx.coroutines.flow.Flow

/** What a pager's flow tells its presenter (the paging library's PageEvent). */
sealed class PageData

/** A page of [data] at [originalPageOffset] from the page the list started with. */
class TransformablePage(@JvmField val originalPageOffset: Int, @JvmField val data: List<Any?>)

/**
 * Pages loaded for [loadType], with the placeholders counted before and after them (only the ends
 * that the load type fills), and the load states after the load.
 */
class Insert(
    @JvmField val loadType: LoadType,
    @JvmField val pages: List<TransformablePage>,
    @JvmField val placeholdersBefore: Int,
    @JvmField val placeholdersAfter: Int,
    @JvmField val sourceLoadStates: LoadStates,
    @JvmField val mediatorLoadStates: LoadStates? = null,
) : PageData()

/** The pages from [minPageOffset] to [maxPageOffset] dropped at the end [loadType] fills. */
class Drop(
    @JvmField val loadType: LoadType,
    @JvmField val minPageOffset: Int,
    @JvmField val maxPageOffset: Int,
    @JvmField val placeholdersRemaining: Int,
) : PageData()

/** New load states of the source and of the remote mediator, if any. */
class LoadStateUpdate(@JvmField val source: LoadStates, @JvmField val mediator: LoadStates?) : PageData()

/** What a presenter tells its pager: which item it read, and that it wants a refresh or a retry (UiReceiver). */
interface HintReceiver {
    fun accessHint(hint: ViewportHint)

    fun refresh()

    fun retry()
}

/** One generation of paged data (PagingData): the flow of its page events, and where its hints go. */
class PagingInput(@JvmField val flow: Flow<*>, @JvmField val receiver: HintReceiver)
