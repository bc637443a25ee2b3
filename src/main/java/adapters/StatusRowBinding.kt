package adapters

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.util.AppUtils
import entity.Status
import net.accelf.yuito.R

/** The views of a status row (item_status), which the timelines share. */
class StatusRowBinding(private val rootView: View) : ViewBinding {
    @JvmField val content: TextView = rootView.requireViewById(R.id.statusContent)
    @JvmField val poll: LinearLayout = rootView.requireViewById(R.id.statusPoll)
    @JvmField val bookmark: CheckBox = rootView.requireViewById(R.id.statusBookmark)

    override fun getRoot() = rootView

    /**
     * Shows the status: its HTML as text, with its custom emojis as images; each option of its poll
     * with its percentage, which a tap votes while the poll takes votes (not voted, not expired);
     * and whether it is bookmarked, which a tap asks to toggle, the row keeping the status's state
     * until the status changes.
     */
    fun bind(status: Status, vote: (Status, Int) -> Unit, bookmark: (Status) -> Unit) {
        content.text = AppUtils.applyEmojis(Html.fromHtml(status.content.orEmpty(), Html.FROM_HTML_MODE_COMPACT).trimEnd(), status.emojis, content, false)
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
        this.bookmark.isChecked = status.bookmarked
        this.bookmark.setOnClickListener {
            this.bookmark.isChecked = status.bookmarked
            bookmark(status)
        }
    }

    companion object {
        fun inflate(parent: ViewGroup) =
            StatusRowBinding(LayoutInflater.from(parent.context).inflate(R.layout.item_status, parent, false))
    }
}
