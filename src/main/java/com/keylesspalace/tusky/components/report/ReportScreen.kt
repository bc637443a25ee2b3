package com.keylesspalace.tusky.components.report

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import net.accelf.yuito.R
import report.ReportFragment

/** The report screen's page: the reported account's statuses, when it is given one (the id extra). */
fun ReportActivity.showReport() {
    if (!intent.hasExtra("id")) return
    requireViewById<ViewPager2>(R.id.wizard).adapter = object : FragmentStateAdapter(this) {
        override fun getItemCount() = 1

        override fun createFragment(position: Int): Fragment = ReportFragment().apply { arguments = bundleOf("id" to intent.getStringExtra("id")) }
    }
}
