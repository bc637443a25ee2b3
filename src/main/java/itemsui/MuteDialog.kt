package itemsui

import android.content.Context
import android.widget.CheckBox
import androidx.appcompat.app.AlertDialog
import net.accelf.yuito.R

/**
 * Asks how to mute the account: its notifications too or not, and for how long (until unmuted, an
 * hour or a day); OK hands the choices to mute (notifications, duration in seconds or null).
 */
fun showMuteDialog(context: Context, name: String, mute: (Boolean, Int?) -> Any?) {
    val notifications = CheckBox(context).apply { setText(R.string.mute_notifications); isChecked = true }
    var duration: Int? = null
    AlertDialog.Builder(context).setTitle(name).setView(notifications)
        .setSingleChoiceItems(R.array.mute_durations, 0) { _, which -> duration = listOf(null, 3600, 86400)[which] }
        .setPositiveButton(R.string.action_mute) { _, _ -> mute(notifications.isChecked, duration) }
        .setNegativeButton(android.R.string.cancel, null).show()
}
