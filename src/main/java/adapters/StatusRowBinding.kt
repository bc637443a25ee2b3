package adapters

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import app.util.AppUtils
import entity.Status
import net.accelf.yuito.R
import viewdata.RowAction
import viewdata.StatusViewData

/** The views of a status row (item_status), which the timelines share. */
class StatusRowBinding(private val rootView: View) : ViewBinding {
    @JvmField val content: TextView = rootView.requireViewById(R.id.statusContent)
    @JvmField val poll: LinearLayout = rootView.requireViewById(R.id.statusPoll)
    @JvmField val bookmark: CheckBox = rootView.requireViewById(R.id.statusBookmark)
    @JvmField val spoiler: TextView = rootView.requireViewById(R.id.statusSpoiler)
    @JvmField val showContent: CheckBox = rootView.requireViewById(R.id.statusShowContent)
    @JvmField val expand: CheckBox = rootView.requireViewById(R.id.statusExpand)
    @JvmField val mute: Button = rootView.requireViewById(R.id.statusMuteConversation)
    @JvmField val delete: Button = rootView.requireViewById(R.id.statusDeleteOwn)

    override fun getRoot() = rootView

    /**
     * Shows the status: its HTML (a reblog's, the reblogged status's) as text, with its custom emojis
     * as images; each option of its poll with its percentage, which a tap votes while the poll takes
     * votes (not voted, not expired); and whether it is bookmarked, which a tap asks to toggle, the
     * row keeping the status's state until the status changes.
     */
    fun bind(status: Status, vote: (Status, Int) -> Unit, bookmark: (Status) -> Unit) {
        content.text = AppUtils.applyEmojis(parseHtml(status.details.content), status.details.emojis, content, false)
        poll.removeAllViews()
        AppUtils.mapPoll(status.poll)?.let { data ->
            val open = !data.voted && !data.expired
            data.options.forEachIndexed { index, option ->
                poll.addView(TextView(poll.context).apply {
                    val percent = AppUtils.percentOf(option.votesCount, data.votersCount, data.votesCount)
                    text = AppUtils.buildPollPercentText(option.title, percent, option.voted, context)
                    isEnabled = open
                    if (open) setOnClickListener { vote(status, index) }
                })
            }
        }
        mark(this.bookmark, status.bookmarked) { bookmark(status) }
    }

    /**
     * Shows a cached (home) status's stored state with the controls that change it: its content
     * warning and a show-more control, its content and poll only while that shows; its text
     * collapsed to a few lines until expanded; mute the conversation; delete, on the own account's
     * statuses. A control keeps the row's state until the status changes. Other rows have none.
     */
    fun bindStored(item: StatusViewData, act: (StatusViewData, RowAction) -> Unit) {
        val stored = item.stored
        spoiler.text = item.status.details.spoilerText.orEmpty()
        spoiler.isVisible = stored != null && spoiler.text.isNotEmpty()
        showContent.isVisible = spoiler.isVisible
        showContent.isChecked = stored?.contentShowing == true
        content.isVisible = !spoiler.isVisible || showContent.isChecked
        poll.isVisible = content.isVisible
        content.maxLines = if (stored == null || stored.expanded) Int.MAX_VALUE else COLLAPSED_LINES
        expand.isVisible = stored != null
        expand.isChecked = stored?.expanded == true
        mute.isVisible = stored != null
        delete.isVisible = stored?.own == true
        val controls = mapOf(showContent to RowAction.SHOW_CONTENT, expand to RowAction.EXPAND, mute to RowAction.MUTE, delete to RowAction.DELETE)
        for ((control, action) in controls) control.setOnClickListener {
            bindStored(item, act)
            act(item, action)
        }
    }

    companion object {
        /** The lines a collapsed status's text shows. */
        const val COLLAPSED_LINES = 3

        /** A status's HTML as the rows show it: its text. */
        fun parseHtml(html: String?) = Html.fromHtml(html.orEmpty(), Html.FROM_HTML_MODE_COMPACT).trimEnd()

        /** Shows the mark, which a tap asks to toggle, the box keeping the mark until the item changes. */
        fun mark(box: CheckBox, marked: Boolean, toggle: () -> Unit) {
            box.isChecked = marked
            box.setOnClickListener {
                box.isChecked = marked
                toggle()
            }
        }

        fun inflate(parent: ViewGroup) =
            StatusRowBinding(LayoutInflater.from(parent.context).inflate(R.layout.item_status, parent, false))
    }
}
