package search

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
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import repository.SearchPagesViewModel

/**
 * A page of the search screen's results (SearchPageFragment): rows and the pages that they show,
 * from the screen's search view model. Its load states show through FilterClickLambda (kind 16):
 * the spinners, the list hidden while a new query first loads, "no results", and a snackbar that
 * retries a failed search.
 */
abstract class SearchFragment : Fragment() {
    lateinit var binding: SearchBinding
    lateinit var adapter: RowsAdapter<*>
    var snackbar: Snackbar? = null
    /** The query whose results last finished loading. */
    var lastQuery: String? = null
    internal val viewModel by lazy { screenModels(requireActivity()).get(SearchPagesViewModel::class.java) }

    /** The rows of the results. */
    internal abstract fun rows(): RowsAdapter<*>

    /** The results' pages. */
    internal abstract fun pages(): Flow<Any?>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SearchBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter = rows()
        binding.searchRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.searchRecyclerView.adapter = adapter
        adapter.addLoadStateListener(FilterClickLambda(16, this))
        binding.swipeRefreshLayout.setOnRefreshListener { adapter.refresh() }
        viewLifecycleOwner.lifecycleScope.launch { pages().collectLatest { adapter.submit(it) } }
    }
}
