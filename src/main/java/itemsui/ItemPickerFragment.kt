package itemsui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.compose.flow.TransformFunction
import app.screen.screenModels
import itemsvm.ItemViewModel

/** The accounts found for a query (the query argument); a click on one asks how to mute it (TransformFunction, kind 2). */
class ItemPickerFragment : Fragment() {
    val viewModel by lazy { screenModels().get(ItemViewModel::class.java) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        accountRows(this, viewModel) { showMuteDialog(requireContext(), it.acct, TransformFunction(this, 2, it.id)) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.search(requireArguments().getString("query")!!)
    }
}
