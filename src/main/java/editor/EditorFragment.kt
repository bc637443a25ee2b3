package editor

import android.view.View
import androidx.fragment.app.Fragment

/** A screen that edits something; its action views work only while setActionsEnabled allows them (FilterClickLambda, kind 25). */
open class EditorFragment : Fragment() {
    val actions = mutableListOf<View>()

    fun setActionsEnabled(enabled: Boolean) {
        actions.forEach { it.isEnabled = enabled }
    }
}
