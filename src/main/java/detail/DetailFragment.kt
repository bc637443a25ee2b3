package detail

import adapters.RowsAdapter
import adapters.StatusRowBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.RefreshableListBinding
import app.compose.flow.FilterClickLambda
import app.feed.FeedDetailViewModel
import app.screen.screenModels
import dto.EventSourceE
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import net.accelf.yuito.R

/**
 * An account's statuses (the id argument), newest first, in pages: the account screen's first page.
 * A pull refreshes them; their load states show through FilterClickLambda (kind 12).
 */
class DetailFragment : Fragment() {
    lateinit var binding: RefreshableListBinding
    lateinit var adapter: RowsAdapter<Any>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        statusesView(this, inflater, container).also { binding = it.first; adapter = it.second }.first.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = screenModels().get(FeedDetailViewModel::class.java)
        showStatuses(this, adapter, FilterClickLambda(12, this), viewModel.statusesOf(requireArguments().getString("id")!!))
    }
}

/** The list of an account's statuses and its adapter, a pull on the list refreshing it. */
fun statusesView(fragment: Fragment, inflater: LayoutInflater, container: ViewGroup?): Pair<RefreshableListBinding, RowsAdapter<Any>> {
    val binding = RefreshableListBinding.bind(inflater.inflate(R.layout.fragment_refreshable_list, container, false))
    val adapter = RowsAdapter<Any> { StatusRowBinding.parseHtml((it as EventSourceE).content).toString() }
    binding.recyclerView.layoutManager = LinearLayoutManager(fragment.requireContext())
    binding.recyclerView.adapter = adapter
    binding.swipeRefreshLayout.setOnRefreshListener { adapter.refresh() }
    return binding to adapter
}

/** Shows the statuses' pages in the adapter, and their load states through the listener. */
fun showStatuses(fragment: Fragment, adapter: RowsAdapter<Any>, states: FilterClickLambda, statuses: Flow<Any?>) {
    adapter.addLoadStateListener(states)
    fragment.viewLifecycleOwner.lifecycleScope.launch { statuses.collectLatest { adapter.submit(it) } }
}
