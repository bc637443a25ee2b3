package com.keylesspalace.tusky.components.search

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import feed.FeedFragment
import net.accelf.yuito.R
import search.SearchFragment

/** The search screen's pages: the accounts found, and the statuses by date. */
fun SearchActivity.showSearchPages() {
    val pages = requireViewById<ViewPager2>(R.id.pages)
    pages.adapter = object : FragmentStateAdapter(this) {
        override fun getItemCount() = 2

        override fun createFragment(position: Int): Fragment = if (position == 0) SearchFragment() else FeedFragment()
    }
    TabLayoutMediator(binding.tabs, pages) { tab, position -> tab.setText(if (position == 0) R.string.search_accounts_tab else R.string.search_statuses_tab) }.attach()
}
