package adapters

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.compose.flow.PagingController
import app.compose.flow.PagingInput
import entity.Status
import viewdata.StatusItem
import viewdata.StatusViewData

/**
 * The rows of a paged list, a text each: the adapter that the paged screens hand their
 * pages to. Items are the same item when their status ids (or, without one, the items) are equal.
 */
open class RowsAdapter<T : Any>(private val text: (T) -> String) : PagingController(SameItems) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(32, 24, 32, 24) }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        @Suppress("UNCHECKED_CAST")
        (holder.itemView as TextView).text = (peekWithHint(position) as T?)?.let(text) ?: ""
    }

    /** Loads the list anew (PagingDataAdapter's refresh). */
    fun refresh() = signalRefresh()

    /** Loads again what failed to load (PagingDataAdapter's retry). */
    fun retry() = signalRetry()

    /** Shows the pages of the data, until the next data comes (PagingDataAdapter's submitData). */
    suspend fun submit(data: Any?) {
        load(data as PagingInput)
    }

    private object SameItems : d6.g_2<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any) =
            if (oldItem is StatusItem && newItem is StatusItem) oldItem.id == newItem.id else oldItem == newItem

        override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
    }
}

/**
 * The timeline's rows: its statuses (item_status), which peek reads without loading more. A row's
 * poll option votes through vote (the status and the option's index), its bookmark control through
 * bookmark.
 */
class TimelineAdapter(
    private val vote: (Status, Int) -> Unit,
    private val bookmark: (Status) -> Unit,
) : RowsAdapter<StatusViewData>({ it.status.content.orEmpty() }) {
    fun peek(index: Int): Any? = getItem(index)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        StatusRowHolder(StatusRowBinding.inflate(parent))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (peekWithHint(position) as StatusViewData?)?.let { (holder as StatusRowHolder).binding.bind(it.status, vote, bookmark) }
    }

    private class StatusRowHolder(val binding: StatusRowBinding) : RecyclerView.ViewHolder(binding.root)
}
