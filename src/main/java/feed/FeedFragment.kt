package feed

import adapters.RowsAdapter
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.RefreshableListBinding
import app.compose.flow.FilterClickLambda
import app.screen.screenModels
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import model.FeedItem
import net.accelf.yuito.R
import repository.SearchPagesViewModel

/**
 * The statuses that match the search screen's query, newest first, in pages by date (the search
 * view model's feed). While the list is empty its load states show through
 * FilterClickLambda (kind 8): the spinner, the empty message, or the offline or error view.
 */
class FeedFragment : Fragment() {
    lateinit var binding: RefreshableListBinding
    lateinit var adapter: RowsAdapter<FeedItem>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RefreshableListBinding.bind(inflater.inflate(R.layout.fragment_refreshable_list, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter = RowsAdapter { Html.fromHtml(it.event.content, Html.FROM_HTML_MODE_COMPACT).toString() }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.swipeRefreshLayout.isEnabled = false
        adapter.addLoadStateListener(FilterClickLambda(8, this))
        val viewModel = screenModels(requireActivity()).get(SearchPagesViewModel::class.java)
        viewLifecycleOwner.lifecycleScope.launch { viewModel.feedFlow.collectLatest { adapter.submit(it) } }
    }
}
