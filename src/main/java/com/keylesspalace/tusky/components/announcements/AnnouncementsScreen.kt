package com.keylesspalace.tusky.components.announcements

import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import announcement.LoadAnnouncements
import adapters.Row
import app.accounts.TextAdapter
import app.announcements.AnnouncementsViewModel
import app.compose.flow.FilterClickLambda
import app.util.AppUtils
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import entity.CustomEmoji
import kotlinx.coroutines.launch
import model.Announcement
import net.accelf.yuito.R
import ui.EventSourceC
import ui.LoadingEvent
import ui.UiState
import java.io.IOException

/**
 * The announcements screen: loads the announcements and shows them with their reactions; while they load its
 * spinner, after a failure its error view, whose click loads them again (FilterClickLambda, kind
 * 9); a pull to refresh loads them again too.
 */
fun AnnouncementsActivity.showAnnouncements() {
    val adapter = TextAdapter(AnnouncementRow(viewModel)) {}
    binding.announcementsList.layoutManager = LinearLayoutManager(this)
    binding.announcementsList.adapter = adapter
    val retry = FilterClickLambda(9, this)
    viewModel.statuses.observe(this) { state ->
        binding.progressBar.isVisible = state is LoadingEvent && !binding.swipeRefreshLayout.isRefreshing
        if (state !is LoadingEvent) binding.swipeRefreshLayout.isRefreshing = false
        binding.errorMessageView.isVisible = state is UiState
        if (state is UiState) {
            val offline = state.cause is IOException
            binding.errorMessageView.setup(
                if (offline) R.drawable.elephant_offline else R.drawable.elephant_error,
                if (offline) R.string.error_network else R.string.error_generic,
                retry::invoke,
            )
        }
        @Suppress("UNCHECKED_CAST")
        if (state is EventSourceC) adapter.show(state.data as List<Announcement>)
    }
    binding.swipeRefreshLayout.setOnRefreshListener { viewModel.viewModelScope.launch(block = LoadAnnouncements(viewModel)) }
    viewModel.viewModelScope.launch(block = LoadAnnouncements(viewModel))
}

/**
 * An announcement's row: its text, then its reactions (a custom emoji's image, or the unicode
 * emoji, with the count; the own ones selected), a tap on one adds it or removes the own one, and
 * a last chip that offers the custom emojis to add one.
 */
private class AnnouncementRow(private val viewModel: AnnouncementsViewModel) : Row<Announcement> {
    override fun create(parent: ViewGroup): View = LinearLayout(parent.context).apply {
        orientation = LinearLayout.VERTICAL
        setPadding(32, 32, 32, 32)
        addView(TextView(context).apply { textSize = 18f })
        addView(ChipGroup(context))
    }

    override fun bind(view: View, item: Announcement) {
        val row = view as LinearLayout
        (row.getChildAt(0) as TextView).text = Html.fromHtml(item.content ?: "", Html.FROM_HTML_MODE_COMPACT).toString()
        val chips = row.getChildAt(1) as ChipGroup
        chips.removeAllViews()
        for (reaction in item.reactions) {
            chips.addView(Chip(row.context).apply {
                val emoji = reaction.url?.let { listOf(CustomEmoji(reaction.name, it, reaction.staticUrl ?: it)) }
                text = AppUtils.applyEmojis((if (emoji == null) reaction.name else ":${reaction.name}:") + " " + reaction.count, emoji, this, false)
                isSelected = reaction.me
                setOnClickListener {
                    if (reaction.me) viewModel.removeReaction(item.id, reaction.name)
                    else viewModel.addReaction(item.id, reaction.name)
                }
            })
        }
        chips.addView(Chip(row.context).apply {
            setText(R.string.action_add_reaction)
            setOnClickListener { chip ->
                val emojis = viewModel.customEmojis.value.orEmpty()
                val names = emojis.map { AppUtils.applyEmojis(":${it.shortcode}: ${it.shortcode}", listOf(it), chip, false) }
                AlertDialog.Builder(chip.context).setTitle(R.string.action_add_reaction).setItems(names.toTypedArray()) { _, which ->
                    viewModel.addReaction(item.id, emojis[which].shortcode)
                }.show()
            }
        })
    }
}
