package itemsui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapters.AccountRow
import app.accounts.TextAdapter
import app.compose.flow.TransformFunction
import app.screen.screenModels
import itemsvm.ItemViewModel
import kotlinx.coroutines.launch
import model.Account

/** The members of a list (the list_id argument); a click on one asks how to mute it (TransformFunction, kind 1). */
class ItemListFragment : Fragment() {
    val viewModel by lazy { screenModels().get(ItemViewModel::class.java) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        accountRows(this, viewModel) { showMuteDialog(requireContext(), it.acct, TransformFunction(this, 1, it.id)) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.loadMembers(requireArguments().getString("list_id")!!)
    }
}

/** The view model's accounts, a row each, a click on one handed to click. */
internal fun accountRows(fragment: Fragment, viewModel: ItemViewModel, click: (Account) -> Unit): View {
    val adapter = TextAdapter(AccountRow, click)
    fragment.lifecycleScope.launch { viewModel.accounts.collect { adapter.show(it) } }
    return RecyclerView(fragment.requireContext()).also { it.layoutManager = LinearLayoutManager(it.context); it.adapter = adapter }
}
