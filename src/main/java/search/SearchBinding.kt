/*
 * Looks up the search layout's five views once, as the binding is built, so callers read fields
 * rather than finding views each time.
 */
package search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import net.accelf.yuito.R

/** The views of the search results' layout (fragment_search). */
class SearchBinding(@JvmField val layoutRoot: View) : ViewBinding {
    /**
     * requireViewById throws if an id is missing, so a layout lacking any of these views fails at
     * construction.
     */
    @JvmField val swipeRefreshLayout: SwipeRefreshLayout = layoutRoot.requireViewById(R.id.swipeRefreshLayout)
    @JvmField val searchRecyclerView: RecyclerView = layoutRoot.requireViewById(R.id.searchRecyclerView)
    @JvmField val searchNoResultsText: TextView = layoutRoot.requireViewById(R.id.searchNoResultsText)
    @JvmField val progressBar: ProgressBar = layoutRoot.requireViewById(R.id.progressBar)
    @JvmField val progressBarBottom: ProgressBar = layoutRoot.requireViewById(R.id.progressBarBottom)

    override fun getRoot() = layoutRoot

    companion object {
        /**
         * With attachToRoot false the parent only lends layout parameters; the caller adds the
         * root itself.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?) =
            SearchBinding(inflater.inflate(R.layout.fragment_search, parent, false))
    }
}
