package com.keylesspalace.tusky.components.account

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import account.AccountMediaFragment
import app.compose.flow.FilterClickLambda
import app.feed.FeedEditViewModel
import detail.DetailFragment
import itemsui.showMuteDialog
import net.accelf.yuito.R

/**
 * The account screen's parts, when it is given an account (the id extra): its
 * followers and following counters open the account lists (FilterClickLambda, kind 7), its mute
 * button asks how to mute the account, and its pages show the account's statuses and media.
 */
fun AccountActivity.showAccount(models: ViewModelProvider) {
    if (!intent.hasExtra("id")) return
    val counters = FilterClickLambda(7, this)
    requireViewById<View>(R.id.accountFollowers).setOnClickListener(counters::invoke)
    requireViewById<View>(R.id.accountFollowing).setOnClickListener(counters::invoke)
    val muting = models.get(FeedEditViewModel::class.java)
    requireViewById<View>(R.id.accountMuteButton).setOnClickListener {
        showMuteDialog(this, viewModel.accountId, muting.muteAction(viewModel.accountId))
    }
    requireViewById<ViewPager2>(R.id.accountFragmentViewPager).adapter = object : FragmentStateAdapter(this) {
        override fun getItemCount() = 2

        override fun createFragment(position: Int): Fragment =
            (if (position == 0) DetailFragment() else AccountMediaFragment()).apply { arguments = bundleOf("id" to viewModel.accountId) }
    }
}
