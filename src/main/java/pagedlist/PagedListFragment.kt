package pagedlist

import account.FollowType
import adapters.AccountRow
import adapters.RowsAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.RefreshableListBinding
import app.compose.flow.AdapterObserver
import app.compose.flow.DispatchingFunction
import app.compose.flow.FilterClickLambda
import app.profile.ProfileViewModel
import app.screen.screenModels
import com.keylesspalace.tusky.components.account.openAccount
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import model.Account
import net.accelf.yuito.R
import ui.UiState

/**
 * The followers of an account or the accounts it follows (the type and id arguments), or the
 * accounts the own account blocks (type BLOCKS), in pages; a click on a follower or a followed
 * account opens its screen.
 * Accounts inserted at the top of a list that was not empty scroll into view
 * (AdapterObserver, kind 3); its footer shows a failed page with a retry (FilterClickLambda, kind 3;
 * DispatchingFunction, kind 4).
 */
class PagedListFragment : Fragment() {
    lateinit var binding: RefreshableListBinding
    lateinit var adapter: RowsAdapter<Account>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RefreshableListBinding.bind(inflater.inflate(R.layout.fragment_refreshable_list, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = screenModels().get(PagedListViewModel::class.java)
        adapter = RowsAdapter(AccountRow)
        val footer = RetryFooter(DispatchingFunction(4, viewModel))
        adapter.addLoadStateListener(FilterClickLambda(3, footer))
        adapter.addLoadStateListener { binding.swipeRefreshLayout.isRefreshing = false }
        adapter.registerAdapterDataObserver(AdapterObserver(3, this))
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = ConcatAdapter(adapter, footer)
        binding.swipeRefreshLayout.setOnRefreshListener { adapter.refresh() }
        val arguments = requireArguments()
        val type = arguments.getSerializable("type") as FollowType
        if (type == FollowType.BLOCKS) unblockOnClick(viewModel) else adapter.click = this::openAccount
        val accounts = viewModel.accounts(type, arguments.getString("id"))
        viewLifecycleOwner.lifecycleScope.launch { accounts.collectLatest { adapter.submit(it) } }
    }

    /**
     * A click on a blocked account unblocks it (ProfileViewModel.block); its row goes when the
     * server answers it unblocked, and a refusal shows its message.
     */
    private fun unblockOnClick(viewModel: PagedListViewModel) {
        val profile = screenModels().get(ProfileViewModel::class.java)
        adapter.click = { profile.accountId = it.id; profile.block(false) }
        profile.blockingState.observe(viewLifecycleOwner) { state ->
            if (state is UiState) Toast.makeText(requireContext(), state.errorState ?: getString(R.string.error_generic), Toast.LENGTH_LONG).show()
            else if (state.data == false) viewModel.unblocked()
        }
    }
}
