/*
 * Wraps the inflated timeline layout and finds its list, swipe-refresh layout and three progress
 * bars once, at construction.
 */
package timeline

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import net.accelf.yuito.R

/** The views of the timeline's layout (fragment_timeline). */
class TimelineBinding(private val rootView: View) : ViewBinding {
    /**
     * requireViewById throws if an id is absent, so a layout that doesn't match fails here rather
     * than later.
     */
    @JvmField val recyclerView: RecyclerView = rootView.requireViewById(R.id.recyclerView)
    @JvmField val swipeRefreshLayout: SwipeRefreshLayout = rootView.requireViewById(R.id.swipeRefreshLayout)
    @JvmField val progressBar: ProgressBar = rootView.requireViewById(R.id.timelineProgressBar)
    @JvmField val progressBarTop: ProgressBar = rootView.requireViewById(R.id.progressBarTop)
    @JvmField val progressBarBottom: ProgressBar = rootView.requireViewById(R.id.progressBarBottom)

    override fun getRoot() = rootView

    companion object {
        /**
         * With attachToRoot false, the inflated view itself is returned, and the caller adds it to
         * the parent.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?) =
            TimelineBinding(inflater.inflate(R.layout.fragment_timeline, parent, false))
    }
}
