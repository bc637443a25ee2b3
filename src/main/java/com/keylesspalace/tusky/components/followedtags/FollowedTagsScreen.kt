/*
 * Fills the followed tags screen with HashtagsViewModel's pages, one row per tag string.
 */
package com.keylesspalace.tusky.components.followedtags

import adapters.RowsAdapter
import androidx.lifecycle.ViewModelProvider
import lambdas.ProducerLambda
import app.hashtags.HashtagsViewModel
import app.screen.showRows

/** The followed tags (FollowedTagsViewModel's pages, ProducerLambda kind 15), a row each. */
fun FollowedTagsActivity.showFollowedTags() {
    val viewModel = ViewModelProvider(this, ProducerLambda(14, this).viewModelFactory()).get(HashtagsViewModel::class.java)
    adapter = RowsAdapter { it }
    // Passes null for the swipe refresh layout, which the drafts screen supplies.
    showRows(binding.followedTagsView, binding.followedTagsMessageView, binding.followedTagsProgressBar, null, adapter, viewModel.pages)
}
