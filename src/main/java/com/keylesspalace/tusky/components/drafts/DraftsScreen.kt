package com.keylesspalace.tusky.components.drafts

import adapters.RowsAdapter
import androidx.lifecycle.ViewModelProvider
import lambdas.ProducerLambda
import app.drafts.DraftsViewModel
import app.screen.showRows

/** The drafts (DraftsViewModel's pages, ProducerLambda kind 13), a row each with the draft's text. */
fun DraftsActivity.showDrafts() {
    val viewModel = ViewModelProvider(this, ProducerLambda(12, this).viewModelFactory()).get(DraftsViewModel::class.java)
    adapter = RowsAdapter { it.getAsString("content").orEmpty() }
    showRows(binding.recyclerView, binding.statusView, binding.progressBar, binding.swipeRefreshLayout, adapter, viewModel.pages)
}
