package com.keylesspalace.tusky.components.drafts

import adapters.RowsAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.u0_2
import app.drafts.DraftsViewModel
import app.screen.showRows

/** The drafts (DraftsViewModel's pages, u0_2 kind 13), a row each with the draft's text. */
fun DraftsActivity.showDrafts() {
    val viewModel = ViewModelProvider(this, u0_2(12, this).a()).get(DraftsViewModel::class.java)
    adapter = RowsAdapter { it.getAsString("content").orEmpty() }
    showRows(binding.recyclerView, binding.statusView, binding.progressBar, binding.swipeRefreshLayout, adapter, viewModel.pages)
}
