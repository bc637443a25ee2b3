package search

import adapters.AccountRow
import adapters.FoundStatusRow
import adapters.RowsAdapter
import android.os.Bundle
import androidx.core.os.bundleOf
import lambdas.ProducerLambda
import app.injection.ServiceHandle
import com.keylesspalace.tusky.TuskyApplication
import com.keylesspalace.tusky.components.account.openAccount
import dto.HashTag
import searchmodels.SearchPageViewModel

/**
 * A page of the search screen, by its mode: 1 the statuses found (a row each with its actions),
 * 2 the accounts (a click on one opens its screen), 3 the hashtags. Its view model, which ProducerLambda
 * (kind 25) picks by the mode, gives the pages of the search view model that it shows.
 */
class SearchPageFragment : SearchFragment() {
    @JvmField var mode = 0
    @JvmField var viewModelFactory: common.ViewModelFactory? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { mode = it.getInt(MODE, mode) }
        viewModelFactory = (requireActivity().application as TuskyApplication).component.serviceHandleProvider.get() as ServiceHandle
    }

    override fun rows(): RowsAdapter<*> = when (mode) {
        1 -> RowsAdapter(FoundStatusRow(viewModel))
        2 -> RowsAdapter(AccountRow).also { it.click = this::openAccount }
        else -> RowsAdapter<HashTag> { "#" + it.name }
    }

    override fun pages() = (ProducerLambda(25, this).invoke() as SearchPageViewModel).pages(viewModel, mode)

    /** The statics of the screen. */
    companion object {
        private const val MODE = "mode"

        /** The page of the mode. */
        fun of(mode: Int) = SearchPageFragment().apply { arguments = bundleOf(MODE to mode) }
    }
}
