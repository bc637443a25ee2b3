package app.screen

import adapters.RowsAdapter
import android.widget.ProgressBar
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.compose.flow.CombinedLoadStates
import app.compose.flow.LoadState
import com.keylesspalace.tusky.view.BackgroundMessageView
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import net.accelf.yuito.R
import kotlinx.coroutines.flow.Flow

/**
 * Shows the pages in the list, a row each: the spinner while the first page loads, the message
 * view when there is nothing or the load failed (a click on it loads them again, as a pull does).
 */
fun <T : Any> LifecycleOwner.showRows(
    list: RecyclerView, message: BackgroundMessageView, progress: ProgressBar, swipe: SwipeRefreshLayout?,
    adapter: RowsAdapter<T>, pages: Flow<Any?>,
) {
    list.layoutManager = LinearLayoutManager(list.context)
    list.adapter = adapter
    swipe?.setOnRefreshListener { adapter.refresh() }
    adapter.addLoadStateListener { event ->
        val refresh = (event as CombinedLoadStates).refresh
        progress.isVisible = refresh is LoadState.Loading && swipe?.isRefreshing != true
        if (refresh !is LoadState.Loading) swipe?.isRefreshing = false
        message.isVisible = refresh is LoadState.Error || refresh is LoadState.NotLoading && adapter.itemCount == 0
        if (refresh is LoadState.Error) message.setup(R.drawable.elephant_error, R.string.error_generic) { adapter.refresh() }
        else message.setup(R.drawable.elephant_friend_empty, R.string.message_empty, null)
    }
    lifecycleScope.launch { pages.collectLatest { adapter.submit(it) } }
}
