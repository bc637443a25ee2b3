package adapters

import adapters.StatusRowBinding.Companion.mark
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import itemsui.showMuteDialog
import model.FeedItem
import net.accelf.yuito.R
import repository.SearchPagesViewModel

/**
 * A found status's row (item_found_status): the status row with its bookmark, and its favourite,
 * delete and mute (its account) actions, each through the search view model. A mark keeps the
 * status's state until the status changes.
 */
internal class FoundStatusRow(private val search: SearchPagesViewModel) : Row<FeedItem> {
    override fun create(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(R.layout.item_found_status, parent, false)

    override fun bind(view: View, item: FeedItem) {
        val event = item.event
        val row = StatusRowBinding(view)
        row.content.text = StatusRowBinding.parseHtml(event.content)
        mark(row.bookmark, event.isWatched) { search.updateItemWatched(item, !event.isWatched) }
        mark(view.requireViewById(R.id.statusFavourite), event.isFavorite) { search.updateItemFavorite(item, !event.isFavorite) }
        view.requireViewById<View>(R.id.statusDelete).setOnClickListener { search.dismissItem(item) }
        view.requireViewById<View>(R.id.statusMute).setOnClickListener {
            event.account?.let { account -> showMuteDialog(view.context, account.acct) { notifications, duration -> search.updateState(account.id, notifications, duration) } }
        }
    }
}
