/*
 * Fills the search screen's pager with four pages and names each tab from a single title list.
 * Because the page count is titles.size, the tabs and the pages always match.
 */
package com.keylesspalace.tusky.components.search

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import feed.FeedFragment
import net.accelf.yuito.R
import search.SearchPageFragment

/** The search screen's pages: the statuses, the accounts and the hashtags found, and the statuses by date. */
fun SearchActivity.showSearchPages() {
    val pages = requireViewById<ViewPager2>(R.id.pages)
    val titles = listOf(R.string.search_statuses_tab, R.string.search_accounts_tab, R.string.hashtags, R.string.search_feed_tab)
    pages.adapter = object : FragmentStateAdapter(this) {
        override fun getItemCount() = titles.size

        // Positions 0 to 2 become SearchPageFragment.of(1) to of(3); for example, position 1 gives
        // of(2), under the accounts title. Position 3, the last one, is a FeedFragment.
        override fun createFragment(position: Int): Fragment = if (position < 3) SearchPageFragment.of(position + 1) else FeedFragment()
    }
    TabLayoutMediator(binding.tabs, pages) { tab, position -> tab.setText(titles[position]) }.attach()
}
