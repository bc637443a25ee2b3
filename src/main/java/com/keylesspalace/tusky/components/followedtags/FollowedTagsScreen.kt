package com.keylesspalace.tusky.components.followedtags

import adapters.RowsAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.u0_2
import app.hashtags.HashtagsViewModel
import app.screen.showRows

/** The followed tags (FollowedTagsViewModel's pages, u0_2 kind 15), a row each. */
fun FollowedTagsActivity.showFollowedTags() {
    val viewModel = ViewModelProvider(this, u0_2(14, this).a()).get(HashtagsViewModel::class.java)
    adapter = RowsAdapter { it }
    showRows(binding.followedTagsView, binding.followedTagsMessageView, binding.followedTagsProgressBar, null, adapter, viewModel.pages)
}
