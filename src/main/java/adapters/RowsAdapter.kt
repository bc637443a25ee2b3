package adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.compose.flow.PagingController
import app.compose.flow.PagingInput
import entity.Status
import viewdata.RowAction
import viewdata.StatusItem
import viewdata.StatusViewData

/**
 * The rows of a paged list, one an item as row shows it (a text each, given text): the adapter that
 * the paged screens hand their pages to. Items are the same item when their status ids (or, without
 * one, the items) are equal.
 */
open class RowsAdapter<T : Any>(private val row: Row<T>) : PagingController(SameItems) {
    constructor(text: (T) -> String) : this(TextRow(text))

    /** What a click on a row does with its item (nothing when null). */
    var click: ((T) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(row.create(parent)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        @Suppress("UNCHECKED_CAST")
        val item = peekWithHint(position) as T?
        item?.let { row.bind(holder.itemView, it) }
        holder.itemView.setOnClickListener { item?.let { click?.invoke(it) } }
    }

    /** Shows the pages of the data, until the next data comes (PagingDataAdapter's submitData). */
    suspend fun submit(data: Any?) {
        submitData(data as PagingInput)
    }

    private object SameItems : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any) =
            if (oldItem is StatusItem && newItem is StatusItem) oldItem.id == newItem.id else oldItem == newItem

        override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
    }
}

/**
 * The timeline's rows: its statuses (StatusRow), which peek reads without loading more. A row's
 * poll option votes through vote (the status and the option's index), its bookmark control through
 * bookmark, a cached status's other controls through act.
 */
class TimelineAdapter(vote: (Status, Int) -> Unit, bookmark: (Status) -> Unit, act: (StatusViewData, RowAction) -> Unit) :
    RowsAdapter<StatusViewData>(StatusRow(vote, bookmark, act)) {
    fun peek(index: Int): Any? = getItem(index)
}
