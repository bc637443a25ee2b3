package search

import adapters.AccountRow
import adapters.RowsAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.compose.flow.FilterClickLambda
import app.screen.screenModels
import app.search.SearchViewModel
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import model.Account

/**
 * The accounts found for the search screen's query, in pages. Its load states show
 * through FilterClickLambda (kind 16): the spinners, the list hidden while a new query first loads,
 * "no results", and a snackbar that retries a failed search.
 */
class SearchFragment : Fragment() {
    lateinit var binding: SearchBinding
    lateinit var adapter: RowsAdapter<Account>
    var snackbar: Snackbar? = null
    /** The query whose results last finished loading. */
    var lastQuery: String? = null
    val viewModel by lazy { screenModels(requireActivity()).get(SearchViewModel::class.java) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SearchBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter = RowsAdapter(AccountRow)
        binding.searchRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.searchRecyclerView.adapter = adapter
        adapter.addCollector(FilterClickLambda(16, this))
        binding.swipeRefreshLayout.setOnRefreshListener { adapter.refresh() }
        viewLifecycleOwner.lifecycleScope.launch { viewModel.results.collectLatest { adapter.submit(it) } }
    }
}
