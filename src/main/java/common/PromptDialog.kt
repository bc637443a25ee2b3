package common

import android.content.Context
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.doAfterTextChanged
import app.compose.flow.FilterClickLambda

/**
 * A dialog that asks for a text, starting from the given one: its positive button, which hands the
 * text to accept, is enabled only while the text is not blank (FilterClickLambda, kind 11, sets it).
 */
class PromptDialog(context: Context, title: Int, text: String, accept: (String) -> Unit) {
    val controller: Controller

    init {
        val input = EditText(context).apply { setText(text) }
        val dialog = AlertDialog.Builder(context).setTitle(title).setView(input)
            .setPositiveButton(android.R.string.ok) { _, _ -> accept(input.text.toString()) }.show()
        controller = Controller(dialog.getButton(AlertDialog.BUTTON_POSITIVE))
        val enable = FilterClickLambda(11, this)
        enable(text.isNotBlank())
        input.doAfterTextChanged { enable(it.toString().isNotBlank()) }
    }

    class Controller(val positiveButton: Button)
}
