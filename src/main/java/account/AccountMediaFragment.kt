/*
 * Lists an account's media attachments by URL, fed by MediaViewModel's media LiveData.
 * onViewCreated sets up the adapter, observes the state for the view's lifecycle and only then
 * asks for the load, so every state reaches a ready list and status view.
 */
package account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.accounts.TextAdapter
import app.binding.RefreshableListBinding
import app.compose.flow.FilterClickLambda
import app.media.MediaViewModel
import com.keylesspalace.tusky.ViewMediaActivity
import app.screen.screenModels
import model.Attachment
import net.accelf.yuito.R
import ui.EventSourceC
import ui.LoadingEvent
import ui.UiState
import java.io.IOException

/**
 * The media of an account's statuses (the id argument), a row each. While they load its
 * spinner shows; after a failure its status view, whose click loads them again (FilterClickLambda,
 * kind 6); without media the empty message. A row's click opens its attachment on the media screen.
 */
class AccountMediaFragment : Fragment() {
    lateinit var binding: RefreshableListBinding
    val viewModel by lazy { screenModels().get(MediaViewModel::class.java) }
    /**
     * Read on first use, by the load in onViewCreated; a missing id argument throws there.
     */
    val accountId by lazy { requireArguments().getString("id")!! }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RefreshableListBinding.bind(inflater.inflate(R.layout.fragment_refreshable_list, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Replaced on each state and read by the row click, so ViewMediaActivity gets the list on
        // screen and the clicked attachment.
        var shown = emptyList<Attachment>()
        val adapter = TextAdapter<Attachment>({ it.url }) { startActivity(ViewMediaActivity.newIntent(requireContext(), shown, it)) }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // Pull to refresh stays off; a reload comes from the status view's retry.
        binding.swipeRefreshLayout.isEnabled = false
        val retry = FilterClickLambda(6, this)
        viewModel.media.observe(viewLifecycleOwner) { state ->
            binding.progressBar.isVisible = state is LoadingEvent
            @Suppress("UNCHECKED_CAST")
            val media = (state as? EventSourceC)?.data as List<Attachment>?
            shown = media.orEmpty()
            adapter.show(shown)
            binding.statusView.isVisible = state is UiState || media?.isEmpty() == true
            // The IOException branch must come before the bare UiState one, which would also match
            // it; an empty list gets no retry.
            when {
                state is UiState && state.cause is IOException -> binding.statusView.setup(R.drawable.elephant_offline, R.string.error_network, retry::invoke)
                state is UiState -> binding.statusView.setup(R.drawable.elephant_error, R.string.error_generic, retry::invoke)
                media?.isEmpty() == true -> binding.statusView.setup(R.drawable.elephant_friend_empty, R.string.message_empty, null)
            }
        }
        viewModel.load(accountId)
    }
}
