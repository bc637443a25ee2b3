package app.compose.flow

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext

/**
 * The pages a presenter shows (the paging library's PagePresenter): the loaded pages between
 * placeholders; a placeholder's item is null.
 */
class PageStore(insert: Insert) {
    private val pages = ArrayList(insert.pages)
    private var placeholdersBefore = insert.placeholdersBefore
    private var placeholdersAfter = insert.placeholdersAfter
    private var storageCount = insert.pages.sumOf { it.data.size }

    fun size(): Int = placeholdersBefore + storageCount + placeholdersAfter

    /** The item at [index], null for a placeholder. */
    fun get(index: Int): Any? {
        if (index < 0 || index >= size()) throw IndexOutOfBoundsException("Index: $index, Size: ${size()}")
        var inPage = index - placeholdersBefore
        if (inPage < 0 || inPage >= storageCount) return null
        for (page in pages) {
            if (inPage < page.data.size) return page.data[inPage]
            inPage -= page.data.size
        }
        return null
    }

    /** The hint that reading the item at [index] gives its pager. */
    fun accessHintFor(index: Int): ViewportHint {
        var pageIndex = 0
        var inPage = index - placeholdersBefore
        while (pageIndex < pages.lastIndex && inPage >= pages[pageIndex].data.size) {
            inPage -= pages[pageIndex].data.size
            pageIndex++
        }
        return AccessHint(
            pages[pageIndex].originalPageOffset, inPage,
            index - placeholdersBefore, size() - index - placeholdersAfter - 1,
            pages.first().originalPageOffset, pages.last().originalPageOffset,
        )
    }

    /** Applies a prepend, an append or a drop, telling [callback] which positions changed. */
    fun apply(event: PageData, callback: ListUpdateCallback) {
        when (event) {
            is Insert -> {
                val count = event.pages.sumOf { it.data.size }
                if (event.loadType == LoadType.PREPEND) {
                    pages.addAll(0, event.pages)
                    replacePlaceholders(0, placeholdersBefore, event.placeholdersBefore, count, callback)
                    placeholdersBefore = event.placeholdersBefore
                } else {
                    pages.addAll(event.pages)
                    replacePlaceholders(size() - placeholdersAfter, placeholdersAfter, event.placeholdersAfter, count, callback)
                    placeholdersAfter = event.placeholdersAfter
                }
                storageCount += count
            }

            is Drop -> {
                val dropped = pages.filter { it.originalPageOffset in event.minPageOffset..event.maxPageOffset }
                val count = dropped.sumOf { it.data.size }
                pages.removeAll(dropped)
                storageCount -= count
                if (event.loadType == LoadType.PREPEND) {
                    replacePlaceholders(0, placeholdersBefore + count, event.placeholdersRemaining, 0, callback)
                    placeholdersBefore = event.placeholdersRemaining
                } else {
                    replacePlaceholders(size() - placeholdersAfter - count, placeholdersAfter + count, event.placeholdersRemaining, 0, callback)
                    placeholdersAfter = event.placeholdersRemaining
                }
            }

            is LoadStateUpdate -> Unit
        }
    }

    /** At [start], [old] placeholders become [items] items and [placeholders] placeholders. */
    private fun replacePlaceholders(start: Int, old: Int, placeholders: Int, items: Int, callback: ListUpdateCallback) {
        val now = items + placeholders
        val changed = minOf(old, now)
        if (changed > 0) callback.onChanged(start, changed, null)
        if (now > old) callback.onInserted(start + changed, now - old)
        if (old > now) callback.onRemoved(start + changed, old - now)
    }
}

/** The load states a presenter has seen, and who listens for them. */
class LoadStateTracker {
    @JvmField val listeners = CopyOnWriteArrayList<(Any?) -> Any?>()
    @JvmField var initialized = false
    @JvmField var refreshState: LoadState = IdleState(false)
    @JvmField var prependState: LoadState = IdleState(false)
    @JvmField var appendState: LoadState = IdleState(false)
    @JvmField var sourceStates: LoadStates = LoadStates.IDLE
    @JvmField var mediatorStates: LoadStates? = null

    /**
     * Takes the source's and the mediator's states; each end shows the mediator's state while it
     * loads or failed, the source's otherwise. The listeners hear of a change.
     */
    fun set(source: LoadStates, mediator: LoadStates?) {
        val before = if (initialized) snapshot() else null
        sourceStates = source
        mediatorStates = mediator
        refreshState = combine(source.refresh, mediator?.refresh)
        prependState = combine(source.prepend, mediator?.prepend)
        appendState = combine(source.append, mediator?.append)
        initialized = true
        val now = snapshot()
        if (now != before) listeners.forEach { it(now) }
    }

    private fun combine(source: LoadState, mediator: LoadState?) =
        if (mediator == null || mediator is LoadState.NotLoading) source else mediator

    private fun snapshot() = CombinedLoadStates(refreshState, prependState, appendState, sourceStates, mediatorStates)
}

/**
 * Presents the pages of the paged data it collects (the paging library's PagingDataDiffer): it
 * keeps the pages shown, passes the presenter's hints to the pager and tracks the load states.
 */
class DifferCore(private val differ: AsyncDiffer, private val mainDispatcher: CoroutineContext) {
    @JvmField val runner = PriorityRunner()
    @JvmField var pageStore = PageStore(Insert(LoadType.REFRESH, emptyList(), 0, 0, LoadStates.IDLE))
    @JvmField var hintReceiver: HintReceiver? = null
    @JvmField var hintPending = false
    @JvmField var lastAccessedIndex = 0
    @JvmField val loadStateTracker = LoadStateTracker()

    /** Shows the events of [input] as they come, on the main dispatcher. */
    suspend fun collectFrom(input: PagingInput) {
        hintReceiver = input.receiver
        input.flow.collect { event -> withContext(mainDispatcher) { present(event as PageData) } }
    }

    private suspend fun present(event: PageData) {
        if (event is Insert && event.loadType == LoadType.REFRESH) {
            val next = PageStore(event)
            val presented = Ref.BooleanRef()
            differ.presentNewList(pageStore, next, LazyComputation(this, next, presented, 0))
            check(presented.element) { "Missing call to onListPresentable after new list was presented." }
            // The item read last is hinted again, now relative to the new pages, so that they
            // load at the ends as the old ones did (also when no row was read since).
            if (next.size() > 0) {
                hintReceiver?.accessHint(next.accessHintFor(lastAccessedIndex.coerceAtMost(next.size() - 1)))
            }
        } else {
            pageStore.apply(event, differ.updateCallback)
        }
        when (event) {
            is Insert -> {
                hintPending = false
                loadStateTracker.set(event.sourceLoadStates, event.mediatorLoadStates)
            }
            is LoadStateUpdate -> loadStateTracker.set(event.source, event.mediator)
            is Drop -> Unit
        }
    }
}

/**
 * The differ of a paged adapter (AsyncPagingDataDiffer): new lists are compared with the shown one
 * by [diffCallback] on [workerDispatcher], and [updateCallback] hears of the changes on
 * [mainDispatcher].
 */
class AsyncDiffer(
    private val diffCallback: DiffUtil.ItemCallback<Any?>,
    @JvmField val updateCallback: ListUpdateCallback,
    mainDispatcher: CoroutineContext,
    private val workerDispatcher: CoroutineContext,
) {
    @JvmField val submitCounter = AtomicInteger(0)
    @JvmField val core = DifferCore(this, mainDispatcher)
    @JvmField var inGetItem = false

    /** Replaces [previous] by [next]: [onListPresentable] runs once the new list is in place. */
    suspend fun presentNewList(previous: PageStore, next: PageStore, onListPresentable: () -> Any?) {
        if (previous.size() == 0 || next.size() == 0) {
            onListPresentable()
            if (previous.size() > 0) updateCallback.onRemoved(0, previous.size())
            if (next.size() > 0) updateCallback.onInserted(0, next.size())
            return
        }
        val diff = withContext(workerDispatcher) {
            DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun getOldListSize() = previous.size()

                override fun getNewListSize() = next.size()

                override fun areItemsTheSame(oldPosition: Int, newPosition: Int) =
                    same(previous.get(oldPosition), next.get(newPosition), diffCallback::areItemsTheSame)

                override fun areContentsTheSame(oldPosition: Int, newPosition: Int) =
                    same(previous.get(oldPosition), next.get(newPosition), diffCallback::areContentsTheSame)
            })
        }
        onListPresentable()
        diff.dispatchUpdatesTo(updateCallback)
    }

    private fun same(old: Any?, new: Any?, test: (Any, Any) -> Boolean) =
        if (old == null || new == null) old == null && new == null else test(old, new)
}

/** Shows the paged data [input] with [core] (the suspend block of collectFrom). */
@Suppress("UNUSED_PARAMETER")
class CollectFromBlock(private val core: DifferCore, private val input: PagingInput, continuation: Continuation<Any?>?) :
    suspend () -> Unit {
    override suspend fun invoke() = core.collectFrom(input)
}
