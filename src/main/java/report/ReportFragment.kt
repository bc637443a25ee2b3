package report

import adapters.RowsAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.RefreshableListBinding
import app.compose.flow.FilterClickLambda
import app.report.ReportViewModel
import app.screen.screenModels
import detail.showStatuses
import detail.statusesView

/**
 * The reported account's statuses (the id argument), newest first, in pages: the report screen's
 * page. A pull refreshes them; their load states show through FilterClickLambda (kind 17).
 */
class ReportFragment : Fragment() {
    lateinit var binding: RefreshableListBinding
    lateinit var adapter: RowsAdapter<Any>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        statusesView(this, inflater, container).also { binding = it.first; adapter = it.second }.first.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = screenModels(requireActivity()).get(ReportViewModel::class.java)
        showStatuses(this, adapter, FilterClickLambda(17, this), viewModel.statusesOf(requireArguments().getString("id")!!))
    }
}
