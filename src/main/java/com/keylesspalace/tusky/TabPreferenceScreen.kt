package com.keylesspalace.tusky

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import lambdas.MapperLambda
import lambdas.ProducerLambda
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.callback.SelectionCallbacks
import app.util.AppUtils
import kotlinx.coroutines.launch
import net.accelf.yuito.R
import tabs.TabData
import java.util.ArrayList

/**
 * The tab preferences screen: the active account's tabs, or the default ones, a row each, which its
 * button removes and a drag moves (lifted by ProducerLambda kind 6's elevation). The action button opens the
 * sheet of the tabs that can be added: the default ones not shown, a hashtag and a list. Each change
 * is saved as the account's tab preferences, each tab written by MapperLambda (tag 19) and joined by ';', as
 * the main screen reads them.
 */
fun TabPreferenceActivity.showTabs() {
    tabs = MainActivity.loadTabs(activityDependency.activeAccount)
    val callbacks = TabCallbacks(this)
    binding.currentTabsRecyclerView.layoutManager = LinearLayoutManager(this)
    binding.currentTabsRecyclerView.adapter = TabsAdapter(tabs, { it.title(this) }, callbacks, true)
    touchCallback = object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
        override fun onMove(list: RecyclerView, from: RecyclerView.ViewHolder, to: RecyclerView.ViewHolder): Boolean {
            callbacks.onItemPositionChanged(from.itemView, from.bindingAdapterPosition, to.bindingAdapterPosition)
            return true
        }

        override fun onSwiped(holder: RecyclerView.ViewHolder, direction: Int) = Unit

        override fun onSelectedChanged(holder: RecyclerView.ViewHolder?, actionState: Int) {
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) holder?.itemView?.elevation = ProducerLambda(6, this@showTabs).invoke() as Float
        }

        override fun clearView(list: RecyclerView, holder: RecyclerView.ViewHolder) {
            holder.itemView.elevation = 0f
        }
    }
    ItemTouchHelper(touchCallback).attachToRecyclerView(binding.currentTabsRecyclerView)
    binding.addTabRecyclerView.layoutManager = LinearLayoutManager(this)
    binding.actionButton.setOnClickListener {
        val addable = MainActivity.loadTabs(null).filter { kind -> tabs.none { it.name == kind.name } } + listOf("Hashtag", "List").map(AppUtils::createDefaultTab)
        binding.addTabRecyclerView.adapter = TabsAdapter(addable, { getString(it.text) }, callbacks, false)
        showSheet(true)
    }
    binding.scrim.setOnClickListener { showSheet(false) }
}

private fun TabPreferenceActivity.showSheet(shown: Boolean) {
    binding.sheet.isVisible = shown
    binding.scrim.isVisible = shown
}

/** Saves the tabs as the active account's tab preferences. */
private fun TabPreferenceActivity.save() {
    val account = activityDependency.activeAccount ?: return
    account.tabPreferences = tabs.joinToString(";") { MapperLambda.TAB_SPEC_TEXT.apply(it) as String }
    activityDependency.onFinished(account)
}

/** What the tab lists' rows tell the screen: a tab added, removed or moved, a hashtag given. */
private class TabCallbacks(private val activity: TabPreferenceActivity) : SelectionCallbacks {
    private val current get() = activity.binding.currentTabsRecyclerView.adapter!!

    /** An addable tab's row was clicked: it is added, a hashtag tab once its tag is given, a list tab once its list is chosen. */
    override fun onItemClicked(position: Int) {
        val tab = (activity.binding.addTabRecyclerView.adapter as TabsAdapter).tabs[position]
        activity.showSheet(false)
        if (tab.name == "List") return chooseList()
        if (tab.name != "Hashtag") return add(tab)
        val tag = EditText(activity)
        AlertDialog.Builder(activity).setTitle(R.string.hashtags).setView(tag)
            .setPositiveButton(android.R.string.ok) { _, _ -> onTextAdded(tag.text.toString().trim().removePrefix("#")) }
            .setNegativeButton(android.R.string.cancel, null).show()
    }

    override fun onTextAdded(`in`: String) {
        if (`in`.isNotEmpty()) add(AppUtils.createTab("Hashtag", listOf(`in`)))
    }

    /** Offers the account's lists, as the lists screen loads them; the one chosen is added. */
    private fun chooseList() {
        activity.lifecycleScope.launch {
            activity.sessionHandle.loadAll().onSuccess { lists ->
                AlertDialog.Builder(activity).setTitle(R.string.list).setItems(lists.map { it.title }.toTypedArray()) { _, which ->
                    add(AppUtils.createTab("List", listOf(lists[which].id, lists[which].title)))
                }.setNegativeButton(android.R.string.cancel, null).show()
            }
        }
    }

    private fun add(tab: TabData) {
        activity.tabs.add(tab)
        current.notifyItemInserted(activity.tabs.size - 1)
        activity.save()
    }

    override fun onItemRemoved(position: Int) {
        activity.tabs.removeAt(position)
        current.notifyItemRemoved(position)
        activity.save()
    }

    override fun onItemPositionChanged(view: View, fromPosition: Int, toPosition: Int) {
        activity.tabs.add(toPosition, activity.tabs.removeAt(fromPosition))
        current.notifyItemMoved(fromPosition, toPosition)
        activity.save()
    }

    // The lists have no other events.
    override fun onTextRemoved(`in`: String) = Unit
    override fun onTextReplaced(`in`: String, out: String) = Unit
    override fun onItemCheckedChanged(position: Int, isChecked: Boolean) = Unit
    override fun onItemInserted(position: Int) = Unit
    override fun onItemSwiped(position: Int) = Unit
    override fun onItemViewAttached(view: View, position: Int) = Unit
    override fun onItemsUpdated(position: Int, m: ArrayList<*>) = Unit
    override fun onItemExpanded(position: Int) = Unit
    override fun onItemSelectedChanged(position: Int, isSelected: Boolean) = Unit
    override fun onItemEnabledChanged(position: Int, isEnabled: Boolean) = Unit
    override fun onItemVisibilityChanged(position: Int, isVisible: Boolean) = Unit
    override fun onItemFocused(position: Int) = Unit
    override fun onItemPinnedChanged(position: Int, isPinned: Boolean) = Unit
    override fun onItemLockedChanged(position: Int, isLocked: Boolean) = Unit
    override fun onItemHovered(position: Int) = Unit
    override fun onItemDismissed(position: Int) = Unit
}

/**
 * The rows of a tab list: each tab's icon and title; the current tabs' rows have a remove button,
 * the addable ones are clicked.
 */
private class TabsAdapter(
    val tabs: List<TabData>, private val title: (TabData) -> String, private val callbacks: SelectionCallbacks, private val removable: Boolean,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() = tabs.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val row = LinearLayout(parent.context).apply { gravity = Gravity.CENTER_VERTICAL; setPadding(32, 24, 32, 24) }
        row.addView(TextView(parent.context), LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        val holder = object : RecyclerView.ViewHolder(row) {}
        if (removable) row.addView(ImageButton(parent.context).apply {
            setImageResource(R.drawable.ic_cancel)
            contentDescription = "Remove"
            setOnClickListener { callbacks.onItemRemoved(holder.bindingAdapterPosition) }
        }) else row.setOnClickListener { callbacks.onItemClicked(holder.bindingAdapterPosition) }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        ((holder.itemView as ViewGroup).getChildAt(0) as TextView).apply {
            text = title(tabs[position])
            setCompoundDrawablesWithIntrinsicBounds(tabs[position].icon, 0, 0, 0)
        }
    }
}
