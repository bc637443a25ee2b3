package app.compose.flow

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A list's footer that shows the load state of its end (the paging library's LoadStateAdapter):
 * one item while loading or after an error, none otherwise. Its listener (FilterClickLambda, kind
 * 3) notifies the footer's change and then sets [loadState].
 */
abstract class LoadStateAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {
    var loadState: LoadState = IdleState(false)

    override fun getItemCount() = if (loadState is LoadState.Loading || loadState is LoadState.Error) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = onCreateViewHolder(parent, loadState)

    override fun onBindViewHolder(holder: VH, position: Int) = onBindViewHolder(holder, loadState)

    abstract fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): VH

    abstract fun onBindViewHolder(holder: VH, loadState: LoadState)
}
