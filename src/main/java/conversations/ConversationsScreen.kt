/*
 * Wires up the conversations fragment. It takes the service handle from the application component,
 * gets ConversationsViewModel through a factory and shows the view model's pages in the list, with
 * each row showing the stored s_content column.
 */
package conversations

import adapters.RowsAdapter
import androidx.lifecycle.ViewModelProvider
import lambdas.ProducerLambda
import app.injection.ServiceHandle
import app.screen.showRows
import com.keylesspalace.tusky.TuskyApplication

/** The conversations (ConversationsViewModel's pages, ProducerLambda kind 11), a row each with the last status's text. */
fun ConversationsFragment.showConversations() {
    viewModelFactory = (requireActivity().application as TuskyApplication).component.serviceHandleProvider.get() as ServiceHandle
    val viewModel = ViewModelProvider(this, ProducerLambda(10, this).viewModelFactory()).get(ConversationsViewModel::class.java)
    adapter = RowsAdapter { it.getAsString("s_content") }
    // The view's lifecycle owner is passed rather than the fragment, because these views are
    // rebuilt on each onCreateView.
    viewLifecycleOwner.showRows(binding.recyclerView, binding.statusView, binding.progressBar, binding.swipeRefreshLayout, adapter, viewModel.pages)
}
