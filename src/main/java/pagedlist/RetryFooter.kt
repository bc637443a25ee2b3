package pagedlist

import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import app.compose.flow.LoadState
import app.compose.flow.LoadStateAdapter
import net.accelf.yuito.R

/** The footer of a paged list: while its end loads a disabled retry button, after a failure one that calls retry. */
class RetryFooter(private val retry: () -> Any?) : LoadStateAdapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(Button(parent.context).apply { setText(R.string.action_retry) }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, loadState: LoadState) {
        holder.itemView.isEnabled = loadState is LoadState.Error
        holder.itemView.setOnClickListener { retry() }
    }
}
