package com.keylesspalace.tusky.components.preference

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import lambdas.ProducerLambda
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import app.compose.flow.FilterClickLambda
import com.keylesspalace.tusky.TabPreferenceActivity
import net.accelf.yuito.R
import packlist.PackListActivity
import prefs.ReadingOrder

// The preference screens, their entries added through FilterClickLambda (kind 26 to a screen, 27 to
// a category), each with its icon at the size that ProducerLambda (kinds 17 and 18) gives.

/**
 * The preferences: the timelines' reading order (readingOrder, which TimelineFragment reads), the
 * emoji packs screen and the account's preferences.
 */
fun PreferencesFragment.showPreferences() {
    val context = preferenceManager.context
    val size = ProducerLambda(18, this).invoke() as Int
    preferenceScreen = preferenceManager.createPreferenceScreen(context)
    val timelines = PreferenceCategory(context).apply { setTitle(R.string.pref_title_timelines) }
    FilterClickLambda(26, preferenceScreen)(timelines)
    FilterClickLambda(27, timelines)(ListPreference(context).apply {
        key = "readingOrder"
        setTitle(R.string.pref_title_reading_order)
        entries = arrayOf(getString(R.string.pref_reading_order_newest_first), getString(R.string.pref_reading_order_oldest_first))
        entryValues = arrayOf(ReadingOrder.NEWEST_FIRST.name, ReadingOrder.OLDEST_FIRST.name)
        setDefaultValue(ReadingOrder.NEWEST_FIRST.name)
        summaryProvider = ListPreference.SimpleSummaryProvider.getInstance()
        icon = icon(R.drawable.ic_home_24dp, size)
    })
    FilterClickLambda(26, preferenceScreen)(Preference(context).apply {
        key = "emojiPacks"
        setTitle(R.string.emoji_packs)
        intent = Intent(context, PackListActivity::class.java)
        icon = icon(R.drawable.ic_default_emojis, size)
    })
    FilterClickLambda(26, preferenceScreen)(Preference(context).apply {
        setTitle(R.string.pref_title_account)
        fragment = AccountPreferencesFragment::class.java.name
        icon = icon(R.drawable.ic_local_24dp, size)
    })
}

/** The account's preferences: its tabs, on the tab preferences screen. */
fun AccountPreferencesFragment.showAccountPreferences() {
    val context = preferenceManager.context
    preferenceScreen = preferenceManager.createPreferenceScreen(context)
    FilterClickLambda(26, preferenceScreen)(Preference(context).apply {
        setTitle(R.string.action_view_tab_preferences)
        intent = Intent(context, TabPreferenceActivity::class.java)
        icon = icon(R.drawable.ic_list, ProducerLambda(17, this@showAccountPreferences).invoke() as Int)
    })
}

/** The drawable, scaled to size pixels square. */
private fun PreferenceFragmentCompat.icon(drawable: Int, size: Int) =
    BitmapDrawable(resources, Bitmap.createScaledBitmap(BitmapFactory.decodeResource(resources, drawable), size, size, true))
