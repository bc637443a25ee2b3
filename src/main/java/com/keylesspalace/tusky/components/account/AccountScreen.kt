package com.keylesspalace.tusky.components.account

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import account.AccountMediaFragment
import app.compose.flow.FilterClickLambda
import app.feed.FeedEditViewModel
import com.google.android.material.tabs.TabLayoutMediator
import detail.DetailFragment
import itemsui.showMuteDialog
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import model.Account
import net.accelf.yuito.R
import ui.EventSourceC
import ui.Resource
import ui.UiState

/**
 * The account screen's parts, when it is given an account (the id extra): the account's display
 * name (handed on through ProfileViewModel.submitName to nameFlow), its followers and following
 * counters that open the account lists (FilterClickLambda, kind 7), its block button (block or
 * unblock) and mute button (asking how to mute the account, or unmuting it), each showing the state
 * the server answered, and its pages with the account's statuses and media, a tab each.
 */
fun AccountActivity.showAccount(models: ViewModelProvider) {
    if (!intent.hasExtra("id")) return
    val counters = FilterClickLambda(7, this)
    requireViewById<View>(R.id.accountFollowers).setOnClickListener(counters::invoke)
    requireViewById<View>(R.id.accountFollowing).setOnClickListener(counters::invoke)
    val name = requireViewById<TextView>(R.id.accountDisplayNameTextView)
    lifecycleScope.launch { viewModel.nameFlow.filterNotNull().collect { name.text = it } }
    lifecycleScope.launch { runCatching { viewModel.api.account(viewModel.accountId) }.onSuccess { viewModel.submitName(it.displayName) } }
    val block = requireViewById<Button>(R.id.accountBlockButton)
    block.setOnClickListener { viewModel.block(!block.isSelected) }
    viewModel.blockingState.observe(this) { showAnswer(block, it, R.string.action_unblock, R.string.action_block) }
    val muting = models.get(FeedEditViewModel::class.java)
    val mute = requireViewById<Button>(R.id.accountMuteButton)
    mute.setOnClickListener {
        if (mute.isSelected) viewModel.mute(false)
        else showMuteDialog(this, viewModel.nameFlow.value ?: viewModel.accountId, muting.muteAction(viewModel.accountId))
    }
    viewModel.mutingState.observe(this) { showAnswer(mute, it, R.string.action_unmute, R.string.action_mute) }
    // The dialog's mute answers with the server's relationship, a JSON object; it is cleared once
    // shown, so that an equal next answer shows too
    lifecycleScope.launch {
        muting.muted.filterNotNull().collect { answer ->
            val state = answer.fold({ EventSourceC((it as Map<*, *>)["muting"]) }, { UiState(false, it.message) })
            showAnswer(mute, state, R.string.action_unmute, R.string.action_mute)
            muting.muted.value = null
        }
    }
    val pager = requireViewById<ViewPager2>(R.id.accountFragmentViewPager)
    val titles = listOf(R.string.title_posts, R.string.title_media)
    pager.adapter = object : FragmentStateAdapter(this) {
        override fun getItemCount() = titles.size

        override fun createFragment(position: Int): Fragment =
            (if (position == 0) DetailFragment() else AccountMediaFragment()).apply { arguments = bundleOf("id" to viewModel.accountId) }
    }
    TabLayoutMediator(requireViewById(R.id.accountTabLayout), pager) { tab, position -> tab.setText(titles[position]) }.attach()
}

/** Opens the account's screen (its id extra, as the drawer's profile item does). */
fun Fragment.openAccount(account: Account) = startActivity(Intent(requireContext(), AccountActivity::class.java).putExtra("id", account.id))

/**
 * Shows the state that the server answered on the button: selected, offering undo, when the state
 * is on, else offering action; a refusal shows its message and leaves the button as it was.
 */
private fun AccountActivity.showAnswer(button: Button, answer: Resource, undo: Int, action: Int) {
    if (answer is UiState) {
        Toast.makeText(this, answer.errorState ?: getString(R.string.error_generic), Toast.LENGTH_LONG).show()
        return
    }
    button.isSelected = answer.data == true
    button.setText(if (button.isSelected) undo else action)
}
