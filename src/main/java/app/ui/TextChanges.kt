/*
 * Kotlin extension that registers a TextWatcher which passes the field's new text to a callback.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/** Runs [action] after every change of the field's text. */
fun EditText.onTextChange(action: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        // A null Editable reaches the action as an empty string.
        override fun afterTextChanged(s: Editable?) = action(s?.toString() ?: "")
    })
}
